/*
 * A Dagger factory that builds a HighmarkAnalyticsTracker from three providers. get resolves the
 * Segment tracker right away but wraps the other two providers in DoubleCheck.lazy, so those
 * dependencies are fetched only when the tracker first reads them. create builds the factory from
 * providers, and newInstance builds the tracker directly from values that are already resolved.
 */
package life.league.sharedcommon.analytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.segment.SegmentAnalyticsTracker;
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkAnalyticsTracker_Factory implements Factory<HighmarkAnalyticsTracker> {
  private final Provider<SegmentAnalyticsTracker> segmentAnalyticsTrackerProvider;

  private final Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider;

  private final Provider<LeagueCommonServices> commonServicesProvider;

  public HighmarkAnalyticsTracker_Factory(
      Provider<SegmentAnalyticsTracker> segmentAnalyticsTrackerProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    this.segmentAnalyticsTrackerProvider = segmentAnalyticsTrackerProvider;
    this.getBririBexUserStatusUseCaseProvider = getBririBexUserStatusUseCaseProvider;
    this.commonServicesProvider = commonServicesProvider;
  }

  @Override
  public HighmarkAnalyticsTracker get() {
    // Builds a new tracker on every call. The Segment tracker is fetched immediately, while the
    // status use case and common services are pulled from their providers only on the first read
    // of each Lazy, which then caches that value.
    return newInstance(segmentAnalyticsTrackerProvider.get(), DoubleCheck.lazy(getBririBexUserStatusUseCaseProvider), DoubleCheck.lazy(commonServicesProvider));
  }

  public static HighmarkAnalyticsTracker_Factory create(
      Provider<SegmentAnalyticsTracker> segmentAnalyticsTrackerProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    return new HighmarkAnalyticsTracker_Factory(segmentAnalyticsTrackerProvider, getBririBexUserStatusUseCaseProvider, commonServicesProvider);
  }

  /**
   * Builds the tracker directly from ready values and bypasses the providers. Callers who want
   * deferred creation must supply their own Lazy instances.
   */
  public static HighmarkAnalyticsTracker newInstance(SegmentAnalyticsTracker segmentAnalyticsTracker,
      Lazy<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCase,
      Lazy<LeagueCommonServices> commonServices) {
    return new HighmarkAnalyticsTracker(segmentAnalyticsTracker, getBririBexUserStatusUseCase, commonServices);
  }
}
