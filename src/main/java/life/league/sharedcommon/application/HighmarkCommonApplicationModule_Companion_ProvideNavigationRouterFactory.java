/*
 * Supplies a NavigationRouter by passing a LeagueCommonServices, fetched from its provider, to the
 * module companion. The scope metadata is empty, so no result is kept: each get() repeats the
 * fetch and the companion call. A null router raises a NullPointerException before it can be
 * injected.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.navigation.NavigationRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory implements Factory<NavigationRouter> {
  /**
   * Stored unresolved; get() reads it each time it runs.
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public NavigationRouter get() {
    return provideNavigationRouter(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory(leagueCommonServicesProvider);
  }

  /**
   * Usable without a Provider when the services object is already at hand, and it applies the same
   * null check as get().
   */
  public static NavigationRouter provideNavigationRouter(LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideNavigationRouter(leagueCommonServices));
  }
}
