/*
 * Dagger factory that produces the networking API from LeagueCommonServices. get resolves the
 * services through the stored provider, then calls the static provideApi. provideApi forwards to
 * HighmarkCommonApplicationModule.Companion and fails on a null result. create and the constructor
 * do the same wiring, so either can build the factory.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.networking.socket.API;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideApiFactory implements Factory<API> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideApiFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public API get() {
    // The services are resolved lazily here, not in the constructor, so building the factory does
    // no lookup.
    return provideApi(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideApiFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideApiFactory(leagueCommonServicesProvider);
  }

  public static API provideApi(LeagueCommonServices leagueCommonServices) {
    // A null from the module surfaces here as a NullPointerException, not later at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideApi(leagueCommonServices));
  }
}
