/*
 * Dagger factory that extracts the Auth0Authenticator from the standalone SDK services. Its
 * provider is typed as LeagueStandaloneSdkCommonServices parameterised with Auth0Authenticator and
 * HighmarkNavigation, which ties the authenticator type to the services it comes from. get
 * resolves those services and passes them to the static provideAuthenticator. provideAuthenticator
 * forwards to HighmarkCommonApplicationModule.Companion and rejects a null.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory implements Factory<Auth0Authenticator> {
  /**
   * The generic arguments must match the bound services type exactly, or the graph will not find
   * this dependency.
   */
  private final Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public Auth0Authenticator get() {
    return provideAuthenticator(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory create(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory(leagueCommonServicesProvider);
  }

  public static Auth0Authenticator provideAuthenticator(
      LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> leagueCommonServices) {
    // Throws NullPointerException if the module yields no authenticator, so a services instance
    // without one fails at injection.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideAuthenticator(leagueCommonServices));
  }
}
