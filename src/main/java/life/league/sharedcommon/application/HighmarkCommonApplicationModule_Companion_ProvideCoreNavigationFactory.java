/*
 * Dagger factory that takes CoreNavigation from LeagueCommonServices. get fetches the services
 * from the provider, then calls the static provideCoreNavigation. provideCoreNavigation delegates
 * to HighmarkCommonApplicationModule.Companion and enforces a non-null result. No scope is
 * recorded, so each request reaches the module.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.navigation.CoreNavigation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideCoreNavigationFactory implements Factory<CoreNavigation> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideCoreNavigationFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public CoreNavigation get() {
    // Resolving the services inside get keeps construction free of lookups.
    return provideCoreNavigation(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideCoreNavigationFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideCoreNavigationFactory(leagueCommonServicesProvider);
  }

  public static CoreNavigation provideCoreNavigation(LeagueCommonServices leagueCommonServices) {
    // A module returning null fails here with NullPointerException rather than passing null to
    // injected code.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideCoreNavigation(leagueCommonServices));
  }
}
