/*
 * Fills five fields of a HighmarkNavHostFragment from stored Dagger providers. One Provider per
 * dependency is kept from construction. injectMembers calls get on each in turn and passes the
 * value to a static setter that assigns the fragment field directly. Two of the injected values
 * are factories, for the in-app review observer and the main nav graph inflater, so the fragment
 * receives the means to build those objects rather than the objects themselves.
 */
package life.league.sharedcommon.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.navigation.NavigationRouter;
import life.league.sharedcommon.features.appreview.InAppReviewObserver;
import life.league.sharedcommon.features.qualtrics.ChatQualtricsLifecycleObserver;
import life.league.sharedcommon.ui.util.MainNavGraphInflater;

@QualifierMetadata
@DaggerGenerated
public final class HighmarkNavHostFragment_MembersInjector implements MembersInjector<HighmarkNavHostFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches values afresh,
   * subject to each binding's scope.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<ChatQualtricsLifecycleObserver> chatQualtricsLifecycleObserverProvider;

  private final Provider<InAppReviewObserver.Factory> inAppReviewObserverFactoryProvider;

  private final Provider<MainNavGraphInflater.Factory> mainNavGraphInflaterFactoryProvider;

  public HighmarkNavHostFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<ChatQualtricsLifecycleObserver> chatQualtricsLifecycleObserverProvider,
      Provider<InAppReviewObserver.Factory> inAppReviewObserverFactoryProvider,
      Provider<MainNavGraphInflater.Factory> mainNavGraphInflaterFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.chatQualtricsLifecycleObserverProvider = chatQualtricsLifecycleObserverProvider;
    this.inAppReviewObserverFactoryProvider = inAppReviewObserverFactoryProvider;
    this.mainNavGraphInflaterFactoryProvider = mainNavGraphInflaterFactoryProvider;
  }

  /**
   * Wraps the constructor; arguments pass through in the same order.
   */
  public static MembersInjector<HighmarkNavHostFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<ChatQualtricsLifecycleObserver> chatQualtricsLifecycleObserverProvider,
      Provider<InAppReviewObserver.Factory> inAppReviewObserverFactoryProvider,
      Provider<MainNavGraphInflater.Factory> mainNavGraphInflaterFactoryProvider) {
    return new HighmarkNavHostFragment_MembersInjector(analyticsTrackerProvider, navigationRouterProvider, chatQualtricsLifecycleObserverProvider, inAppReviewObserverFactoryProvider, mainNavGraphInflaterFactoryProvider);
  }

  /**
   * Runs in this order: analytics tracker, navigation router, chat Qualtrics observer, review
   * observer factory, nav graph inflater factory. If a get throws, fields set before it keep their
   * new values and later ones stay as they were.
   */
  @Override
  public void injectMembers(HighmarkNavHostFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectChatQualtricsLifecycleObserver(instance, chatQualtricsLifecycleObserverProvider.get());
    injectInAppReviewObserverFactory(instance, inAppReviewObserverFactoryProvider.get());
    injectMainNavGraphInflaterFactory(instance, mainNavGraphInflaterFactoryProvider.get());
  }

  /**
   * Plain assignment with no check; calling it again overwrites the field.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkNavHostFragment.analyticsTracker")
  public static void injectAnalyticsTracker(HighmarkNavHostFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The string in the annotation is the qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkNavHostFragment.chatQualtricsLifecycleObserver")
  public static void injectChatQualtricsLifecycleObserver(HighmarkNavHostFragment instance,
      ChatQualtricsLifecycleObserver chatQualtricsLifecycleObserver) {
    instance.chatQualtricsLifecycleObserver = chatQualtricsLifecycleObserver;
  }

  /**
   * Stores the factory only; no observer is built here.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkNavHostFragment.inAppReviewObserverFactory")
  public static void injectInAppReviewObserverFactory(HighmarkNavHostFragment instance,
      InAppReviewObserver.Factory inAppReviewObserverFactory) {
    instance.inAppReviewObserverFactory = inAppReviewObserverFactory;
  }

  /**
   * Stores the factory only; the nav graph is not built or inflated here.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkNavHostFragment.mainNavGraphInflaterFactory")
  public static void injectMainNavGraphInflaterFactory(HighmarkNavHostFragment instance,
      MainNavGraphInflater.Factory mainNavGraphInflaterFactory) {
    instance.mainNavGraphInflaterFactory = mainNavGraphInflaterFactory;
  }

  /**
   * The setters appear in name order, not the order injectMembers uses, so reading them top to
   * bottom doesn't show the injection order.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkNavHostFragment.navigationRouter")
  public static void injectNavigationRouter(HighmarkNavHostFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
