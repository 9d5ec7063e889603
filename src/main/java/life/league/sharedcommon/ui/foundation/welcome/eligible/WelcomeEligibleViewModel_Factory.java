/*
 * Builds WelcomeEligibleViewModel instances for Dagger from two providers, one for the user
 * branding use case and one for the onboarding repository. get resolves both on every call and
 * passes them to newInstance, which invokes the constructor with the use case first. Nothing is
 * cached here, so each get returns a new view model.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase;
import life.league.sharedcommon.ui.util.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeEligibleViewModel_Factory implements Factory<WelcomeEligibleViewModel> {
  /**
   * Supplies the first constructor argument, the branding use case.
   */
  private final Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider;

  private final Provider<OnboardingRepository> onBoardingRepositoryProvider;

  public WelcomeEligibleViewModel_Factory(
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider) {
    this.fetchUserBrandingUseCaseProvider = fetchUserBrandingUseCaseProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public WelcomeEligibleViewModel get() {
    // Arguments are evaluated left to right, so the use case provider is resolved before the
    // onboarding repository provider.
    return newInstance(fetchUserBrandingUseCaseProvider.get(), onBoardingRepositoryProvider.get());
  }

  public static WelcomeEligibleViewModel_Factory create(
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider) {
    return new WelcomeEligibleViewModel_Factory(fetchUserBrandingUseCaseProvider, onBoardingRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, skipping providers. The
   * parameter order must match the WelcomeEligibleViewModel constructor.
   */
  public static WelcomeEligibleViewModel newInstance(FetchUserBrandingUseCase fubuc,
      OnboardingRepository onBoardingRepository) {
    return new WelcomeEligibleViewModel(fubuc, onBoardingRepository);
  }
}
