/*
 * Builds HighmarkMasonrySupportAnalytics for dependency injection from providers of an analytics
 * tracker, a feature flag repository, GetBririBexUserStatusUseCase and a LeagueCommonServices
 * object. create stores the four providers, get resolves each one and passes the results to
 * newInstance, and newInstance calls the constructor. The four dependencies appear in the same
 * order in every method, so a change to the constructor must be mirrored in all of them.
 */
package life.league.sharedcommon.ui.menuitems.support;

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
public final class HighmarkMasonrySupportAnalytics_Factory implements Factory<HighmarkMasonrySupportAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider;

  /**
   * This provider is named commonServices although its type is LeagueCommonServices. Its value
   * becomes the constructor's fourth argument.
   */
  private final Provider<LeagueCommonServices> commonServicesProvider;

  public HighmarkMasonrySupportAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.getBririBexUserStatusUseCaseProvider = getBririBexUserStatusUseCaseProvider;
    this.commonServicesProvider = commonServicesProvider;
  }

  /**
   * Resolves all four providers in declaration order on every call and returns a new instance. No
   * result is cached here.
   */
  @Override
  public HighmarkMasonrySupportAnalytics get() {
    return newInstance(analyticsTrackerProvider.get(), featureFlagsRepositoryProvider.get(), getBririBexUserStatusUseCaseProvider.get(), commonServicesProvider.get());
  }

  public static HighmarkMasonrySupportAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider,
      Provider<LeagueCommonServices> commonServicesProvider) {
    return new HighmarkMasonrySupportAnalytics_Factory(analyticsTrackerProvider, featureFlagsRepositoryProvider, getBririBexUserStatusUseCaseProvider, commonServicesProvider);
  }

  /**
   * Static, so callers can construct the object directly from values they already hold, skipping
   * the providers.
   */
  public static HighmarkMasonrySupportAnalytics newInstance(AnalyticsTracker analyticsTracker,
      FeatureFlagsRepository featureFlagsRepository,
      GetBririBexUserStatusUseCase getBririBexUserStatusUseCase,
      LeagueCommonServices commonServices) {
    return new HighmarkMasonrySupportAnalytics(analyticsTracker, featureFlagsRepository, getBririBexUserStatusUseCase, commonServices);
  }
}
