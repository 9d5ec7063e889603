/*
 * Supplies an OkHttpClient by giving a LeagueCommonServices from its provider to the module
 * companion's provideHttpClient. No scope is recorded, so this class keeps no copy: every get()
 * returns whatever the companion produces for that call. The result is null-checked before it
 * leaves the factory.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved inside get() on each call, so the client is built only on demand.
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory(leagueCommonServicesProvider);
  }

  /**
   * Static form for callers that already hold the services object, with the same null check.
   */
  public static OkHttpClient provideHttpClient(LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideHttpClient(leagueCommonServices));
  }
}
