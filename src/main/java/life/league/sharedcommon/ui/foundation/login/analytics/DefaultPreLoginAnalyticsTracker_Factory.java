/*
 * Builds DefaultPreLoginAnalyticsTracker instances for Dagger. get() asks the stored provider for
 * an AnalyticsTracker on every call and passes it through newInstance to the constructor, so this
 * factory keeps no tracker of its own.
 */
package life.league.sharedcommon.ui.foundation.login.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so each get() call yields a new tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPreLoginAnalyticsTracker_Factory implements Factory<DefaultPreLoginAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DefaultPreLoginAnalyticsTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DefaultPreLoginAnalyticsTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static DefaultPreLoginAnalyticsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DefaultPreLoginAnalyticsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * newInstance lets code that already holds an AnalyticsTracker build the tracker without going
   * through a provider.
   */
  public static DefaultPreLoginAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new DefaultPreLoginAnalyticsTracker(analyticsTracker);
  }
}
