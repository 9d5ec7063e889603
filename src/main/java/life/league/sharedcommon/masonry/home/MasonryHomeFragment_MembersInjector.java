/*
 * Fills the four injected fields of a MasonryHomeFragment: the feature-flag repository, the
 * analytics tracker, the common drawables and the home analytics. injectMembers takes one value
 * from each provider and hands it to a static setter that assigns the field directly. Those fields
 * must therefore be non-private and visible to this package. Other injection code that already
 * holds a value can also call the static setters one at a time.
 */
package life.league.sharedcommon.masonry.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class MasonryHomeFragment_MembersInjector implements MembersInjector<MasonryHomeFragment> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public MasonryHomeFragment_MembersInjector(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.masonryHomeAnalyticsProvider = masonryHomeAnalyticsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, which hides the concrete class from callers.
   */
  public static MembersInjector<MasonryHomeFragment> create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<MasonryHomeAnalytics> masonryHomeAnalyticsProvider) {
    return new MasonryHomeFragment_MembersInjector(featureFlagsRepositoryProvider, analyticsTrackerProvider, highmarkCommonDrawablesProvider, masonryHomeAnalyticsProvider);
  }

  @Override
  public void injectMembers(MasonryHomeFragment instance) {
    // Fields are set in this order: feature flags, tracker, drawables, analytics. Each provider's
    // get runs just before its assignment, so a provider that throws leaves the later fields
    // unset.
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectMasonryHomeAnalytics(instance, masonryHomeAnalyticsProvider.get());
  }

  /**
   * InjectedFieldSignature records the exact field each setter writes; renaming the fragment field
   * requires the same change in this string.
   */
  @InjectedFieldSignature("life.league.sharedcommon.masonry.home.MasonryHomeFragment.analyticsTracker")
  public static void injectAnalyticsTracker(MasonryHomeFragment instance,
      AnalyticsTracker analyticsTracker) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.home.MasonryHomeFragment.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(MasonryHomeFragment instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.home.MasonryHomeFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(MasonryHomeFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.home.MasonryHomeFragment.masonryHomeAnalytics")
  public static void injectMasonryHomeAnalytics(MasonryHomeFragment instance,
      MasonryHomeAnalytics masonryHomeAnalytics) {
    instance.masonryHomeAnalytics = masonryHomeAnalytics;
  }
}
