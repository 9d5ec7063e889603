/*
 * Fills four fields of a HighmarkSupportFragment: the feature flag repository, the analytics
 * tracker, the common drawables and the masonry support analytics object. Each field has a static
 * setter that writes it directly, and injectMembers resolves every provider and calls those
 * setters in a fixed order. Values are fetched on each injectMembers call, so a fragment injected
 * again gets whatever its providers return at that time.
 */
package life.league.sharedcommon.ui.menuitems.support;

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
public final class HighmarkSupportFragment_MembersInjector implements MembersInjector<HighmarkSupportFragment> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  /**
   * The masonry analytics factory also takes an analytics tracker and a feature flag repository.
   * Whether those are the same objects as this fragment's own fields depends on how those types
   * are bound.
   */
  private final Provider<HighmarkMasonrySupportAnalytics> highmarkMasonrySupportAnalyticsProvider;

  /**
   * The providers are stored in the same order in which injectMembers later resolves them.
   */
  public HighmarkSupportFragment_MembersInjector(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<HighmarkMasonrySupportAnalytics> highmarkMasonrySupportAnalyticsProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.highmarkMasonrySupportAnalyticsProvider = highmarkMasonrySupportAnalyticsProvider;
  }

  public static MembersInjector<HighmarkSupportFragment> create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<HighmarkMasonrySupportAnalytics> highmarkMasonrySupportAnalyticsProvider) {
    return new HighmarkSupportFragment_MembersInjector(featureFlagsRepositoryProvider, analyticsTrackerProvider, highmarkCommonDrawablesProvider, highmarkMasonrySupportAnalyticsProvider);
  }

  /**
   * The order is feature flags, tracker, drawables, then masonry analytics. No setter reads
   * another's field, so changing this order only changes when each provider is asked.
   */
  @Override
  public void injectMembers(HighmarkSupportFragment instance) {
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectHighmarkMasonrySupportAnalytics(instance, highmarkMasonrySupportAnalyticsProvider.get());
  }

  /**
   * Each setter assigns a non-private field directly and replaces any earlier value. A null
   * argument is stored as is, since no check is made.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment.analyticsTracker")
  public static void injectAnalyticsTracker(HighmarkSupportFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(HighmarkSupportFragment instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(HighmarkSupportFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment.highmarkMasonrySupportAnalytics")
  public static void injectHighmarkMasonrySupportAnalytics(HighmarkSupportFragment instance,
      HighmarkMasonrySupportAnalytics highmarkMasonrySupportAnalytics) {
    instance.highmarkMasonrySupportAnalytics = highmarkMasonrySupportAnalytics;
  }
}
