/*
 * Dagger factory for MasonryHomeAnalytics, which needs four collaborators: an analytics tracker,
 * the feature-flag repository, a GetBririBexUserStatusUseCase and the common services. Each get
 * call asks every provider once, in declaration order. The resulting objects pass positionally
 * through newInstance to the MasonryHomeAnalytics constructor, so create, the constructor and
 * newInstance must keep the same parameter order.
 */
package life.league.sharedcommon.masonry.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasonryHomeAnalytics_Factory implements Factory<MasonryHomeAnalytics> {
  /**
   * Dependencies are held as Providers, not instances, so each one is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider;

  private final Provider<LeagueCommonServices> commonServicesProvider;

  public MasonryHomeAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.getBririBexUserStatusUseCaseProvider = getBririBexUserStatusUseCaseProvider;
    this.commonServicesProvider = commonServicesProvider;
  }

  @Override
  public MasonryHomeAnalytics get() {
    // Providers are resolved left to right, so any provider with creation side effects runs in
    // this order.
    return newInstance(analyticsTrackerProvider.get(), featureFlagsRepositoryProvider.get(), getBririBexUserStatusUseCaseProvider.get(), commonServicesProvider.get());
  }

  public static MasonryHomeAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    return new MasonryHomeAnalytics_Factory(analyticsTrackerProvider, featureFlagsRepositoryProvider, getBririBexUserStatusUseCaseProvider, commonServicesProvider);
  }

  public static MasonryHomeAnalytics newInstance(AnalyticsTracker analyticsTracker,
      FeatureFlagsRepository featureFlagsRepository,
      GetBririBexUserStatusUseCase getBririBexUserStatusUseCase,
      LeagueCommonServices commonServices) {
    // Argument order must match the MasonryHomeAnalytics constructor; the four types differ, so a
    // mismatch would fail to compile rather than silently mix values.
    return new MasonryHomeAnalytics(analyticsTracker, featureFlagsRepository, getBririBexUserStatusUseCase, commonServices);
  }
}
