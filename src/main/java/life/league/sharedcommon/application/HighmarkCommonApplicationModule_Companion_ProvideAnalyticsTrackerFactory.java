/*
 * Dagger factory that turns a LeagueCommonServices instance into an AnalyticsTracker. get pulls
 * the services from the stored provider and passes them to the static provideAnalyticsTracker.
 * That method delegates to HighmarkCommonApplicationModule.Companion and rejects a null result. No
 * scope is recorded, so nothing in this class holds on to the tracker.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Asks the provider again on each call and keeps no result between calls.
    return provideAnalyticsTracker(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory(leagueCommonServicesProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(LeagueCommonServices leagueCommonServices) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideAnalyticsTracker(leagueCommonServices));
  }
}
