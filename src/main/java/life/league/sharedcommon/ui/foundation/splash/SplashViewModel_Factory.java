/*
 * Builds SplashViewModel instances for Dagger from four providers: the API, the Auth0
 * authenticator, the onboarding repository and the feature flags repository. get resolves every
 * provider on each call and passes the values to newInstance, which calls the constructor in that
 * fixed order. create and the public constructor produce the same factory. The factory keeps no
 * built view model, so each get yields a new one.
 */
package life.league.sharedcommon.ui.foundation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.networking.socket.API;
import life.league.sharedcommon.ui.util.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<API> apiProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public SplashViewModel_Factory(Provider<API> apiProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order of the
    // constructor's parameters, starting with the API.
    return newInstance(apiProvider.get(), authenticatorProvider.get(), onboardingRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<API> apiProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new SplashViewModel_Factory(apiProvider, authenticatorProvider, onboardingRepositoryProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without providers.
   * The argument order must match the SplashViewModel constructor.
   */
  public static SplashViewModel newInstance(API api, Auth0Authenticator authenticator,
      OnboardingRepository onboardingRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new SplashViewModel(api, authenticator, onboardingRepository, featureFlagsRepository);
  }
}
