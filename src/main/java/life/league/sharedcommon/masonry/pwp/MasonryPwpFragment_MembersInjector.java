/*
 * Populates five fields of a MasonryPwpFragment: feature flags repository, common data, navigation
 * router, drawables and analytics tracker. injectMembers pulls one value from each provider and
 * assigns it through a matching static setter, in a fixed order. The setters are public and
 * static, so they can also be called one at a time with values obtained elsewhere.
 */
package life.league.sharedcommon.masonry.pwp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonData;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class MasonryPwpFragment_MembersInjector implements MembersInjector<MasonryPwpFragment> {
  /**
   * Five providers, one per injected field, each queried once per injectMembers call.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<LeagueCommonData> commonDataProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Parameter order must match create() and the field order; the providers are stored, not called,
   * so nothing is resolved at construction.
   */
  public MasonryPwpFragment_MembersInjector(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<LeagueCommonData> commonDataProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.commonDataProvider = commonDataProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<MasonryPwpFragment> create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<LeagueCommonData> commonDataProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MasonryPwpFragment_MembersInjector(featureFlagsRepositoryProvider, commonDataProvider, navigationRouterProvider, highmarkCommonDrawablesProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MasonryPwpFragment instance) {
    // Fields are set in this order, not the setters' declaration order; if a provider's get()
    // throws, fields set before it stay assigned and the rest stay unchanged.
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    injectCommonData(instance, commonDataProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.pwp.MasonryPwpFragment.analyticsTracker")
  public static void injectAnalyticsTracker(MasonryPwpFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Set last in injectMembers. Each setter writes straight into the field named in its
    // @InjectedFieldSignature, so that field must be visible from this package.
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.pwp.MasonryPwpFragment.commonData")
  public static void injectCommonData(MasonryPwpFragment instance, LeagueCommonData commonData) {
    // Set second, right after the feature flags repository.
    instance.commonData = commonData;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.pwp.MasonryPwpFragment.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(MasonryPwpFragment instance,
      FeatureFlagsRepository featureFlagsRepository) {
    // Set first in injectMembers, before any other field.
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.pwp.MasonryPwpFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(MasonryPwpFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Set fourth; only the analytics tracker follows it.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.pwp.MasonryPwpFragment.navigationRouter")
  public static void injectNavigationRouter(MasonryPwpFragment instance,
      NavigationRouter navigationRouter) {
    // Set third in injectMembers, after common data and before drawables.
    instance.navigationRouter = navigationRouter;
  }
}
