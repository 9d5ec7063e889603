/*
 * Builds LoginNextScreenHelper instances for Dagger from two providers. get resolves an
 * OnboardingRepository and a BuildConfigProvider and passes them to newInstance, which calls the
 * constructor. create only wraps the providers and does not resolve them.
 */
package life.league.sharedcommon.ui.foundation.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.ui.util.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNextScreenHelper_Factory implements Factory<LoginNextScreenHelper> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public LoginNextScreenHelper_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public LoginNextScreenHelper get() {
    // Each call resolves both providers and builds a new helper. This factory caches nothing, so
    // any reuse comes from the binding's scope.
    return newInstance(onboardingRepositoryProvider.get(), buildConfigProvider.get());
  }

  public static LoginNextScreenHelper_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new LoginNextScreenHelper_Factory(onboardingRepositoryProvider, buildConfigProvider);
  }

  // Static bridge to the constructor, so a helper can be built from dependencies that are already
  // resolved, without going through the providers.
  public static LoginNextScreenHelper newInstance(OnboardingRepository onboardingRepository,
      BuildConfigProvider buildConfigProvider) {
    return new LoginNextScreenHelper(onboardingRepository, buildConfigProvider);
  }
}
