/*
 * Creates WelcomeNotEligibleViewModel instances from three providers: the not-eligible use case, a
 * string lookup helper and the pre-login analytics tracker. create, or the constructor, only
 * stores the providers. get asks each provider for a value and forwards the values to newInstance,
 * which calls the view model's constructor. Because newInstance always uses new, every get
 * produces a separate view model.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker;
import life.league.sharedcommon.ui.util.GetStringProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeNotEligibleViewModel_Factory implements Factory<WelcomeNotEligibleViewModel> {
  /**
   * None of the three providers is called during construction, so a dependency that cannot be
   * supplied only shows up as a failure on get.
   */
  private final Provider<WelcomeNotEligibleUseCase> welcomeNotEligibleUseCaseProvider;

  private final Provider<GetStringProvider> getStringProvider;

  private final Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider;

  public WelcomeNotEligibleViewModel_Factory(
      Provider<WelcomeNotEligibleUseCase> welcomeNotEligibleUseCaseProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider) {
    this.welcomeNotEligibleUseCaseProvider = welcomeNotEligibleUseCaseProvider;
    this.getStringProvider = getStringProvider;
    this.preLoginAnalyticsTrackerProvider = preLoginAnalyticsTrackerProvider;
  }

  @Override
  public WelcomeNotEligibleViewModel get() {
    // The argument order must match the view model constructor: use case, then string helper, then
    // analytics tracker.
    return newInstance(welcomeNotEligibleUseCaseProvider.get(), getStringProvider.get(), preLoginAnalyticsTrackerProvider.get());
  }

  public static WelcomeNotEligibleViewModel_Factory create(
      Provider<WelcomeNotEligibleUseCase> welcomeNotEligibleUseCaseProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider) {
    return new WelcomeNotEligibleViewModel_Factory(welcomeNotEligibleUseCaseProvider, getStringProvider, preLoginAnalyticsTrackerProvider);
  }

  /**
   * Can be called directly, for example in tests, to build the view model from explicit instances
   * without going through providers.
   */
  public static WelcomeNotEligibleViewModel newInstance(
      WelcomeNotEligibleUseCase welcomeNotEligibleUseCase, GetStringProvider getStringProvider,
      PreLoginAnalyticsTracker preLoginAnalyticsTracker) {
    return new WelcomeNotEligibleViewModel(welcomeNotEligibleUseCase, getStringProvider, preLoginAnalyticsTracker);
  }
}
