/*
 * Builds ValrevioInitializer objects from LeagueCommonServices, an Android Context and a
 * BrandUbkProvider. Each `get()` resolves the three providers in that order and passes the results
 * to `newInstance`, producing a new initializer per call. The ApplicationContext qualifier
 * recorded in the metadata means the Context supplied is the Hilt application-context binding.
 */
package life.league.sharedcommon.application.initializer;

import android.content.Context;

import com.tellarel.thirdparty.shared.BrandUbkProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ValrevioInitializer_Factory implements Factory<ValrevioInitializer> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved last in `get()`; if an earlier lookup throws, it is never queried.
   */
  private final Provider<BrandUbkProvider> providerProvider;

  public ValrevioInitializer_Factory(Provider<LeagueCommonServices> leagueCommonServicesProvider,
      Provider<Context> contextProvider, Provider<BrandUbkProvider> providerProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ValrevioInitializer get() {
    return newInstance(leagueCommonServicesProvider.get(), contextProvider.get(), providerProvider.get());
  }

  public static ValrevioInitializer_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider, Provider<Context> contextProvider,
      Provider<BrandUbkProvider> providerProvider) {
    return new ValrevioInitializer_Factory(leagueCommonServicesProvider, contextProvider, providerProvider);
  }

  /**
   * Takes the Context as given; the application-context qualifier only applies when the value
   * comes through `get()`.
   */
  public static ValrevioInitializer newInstance(LeagueCommonServices leagueCommonServices,
      Context context, BrandUbkProvider provider) {
    return new ValrevioInitializer(leagueCommonServices, context, provider);
  }
}
