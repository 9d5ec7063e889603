/*
 * Turns a LeagueCommonServices into the LeagueStandaloneSdkCommonServices type parameterised with
 * Auth0Authenticator and HighmarkNavigation by passing it to
 * LeagueSdkModule.INSTANCE.provideLeagueCommonServices. Each get pulls the input from its provider
 * and runs the module method again. The empty ScopeMetadata declares no scope for this binding.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;
import life.league.sharedcommon.application.HighmarkNavigation;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueSdkModule_ProvideLeagueCommonServicesFactory implements Factory<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public LeagueSdkModule_ProvideLeagueCommonServicesFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> get() {
    // The input is fetched on every get, so whether the same LeagueCommonServices comes back each
    // time depends on how its provider is scoped.
    return provideLeagueCommonServices(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideLeagueCommonServicesFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideLeagueCommonServicesFactory(leagueCommonServicesProvider);
  }

  public static LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> provideLeagueCommonServices(
      LeagueCommonServices leagueCommonServices) {
    // A null result from the module throws a NullPointerException rather than being passed on to
    // the injector.
    return Preconditions.checkNotNullFromProvides(LeagueSdkModule.INSTANCE.provideLeagueCommonServices(leagueCommonServices));
  }
}
