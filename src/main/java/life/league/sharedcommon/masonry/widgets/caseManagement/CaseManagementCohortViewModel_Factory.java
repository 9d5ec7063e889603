/*
 * Builds CaseManagementCohortViewModel instances for Dagger. get asks the stored provider for an
 * AnalyticsTracker and passes it to newInstance, which calls the view model constructor. create
 * wraps a provider in a new factory, and newInstance can be used alone when a tracker is already
 * built.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseManagementCohortViewModel_Factory implements Factory<CaseManagementCohortViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CaseManagementCohortViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CaseManagementCohortViewModel get() {
    // Each call makes a new view model; the tracker is shared across them only if its own binding
    // is scoped.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CaseManagementCohortViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CaseManagementCohortViewModel_Factory(analyticsTrackerProvider);
  }

  public static CaseManagementCohortViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new CaseManagementCohortViewModel(analyticsTracker);
  }
}
