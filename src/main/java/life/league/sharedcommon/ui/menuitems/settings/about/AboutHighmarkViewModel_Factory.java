/*
 * Builds the about-screen ViewModel for Hilt. create wraps a provider of the branding use case in
 * a new factory. get resolves the use case and hands it to newInstance, which calls the ViewModel
 * constructor. Nothing is cached here, so every get call returns a new ViewModel.
 */
package life.league.sharedcommon.ui.menuitems.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutHighmarkViewModel_Factory implements Factory<AboutHighmarkViewModel> {
  private final Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider;

  public AboutHighmarkViewModel_Factory(
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider) {
    this.fetchUserBrandingUseCaseProvider = fetchUserBrandingUseCaseProvider;
  }

  @Override
  public AboutHighmarkViewModel get() {
    // The use case is fetched from its provider only here, at creation time, not when the factory
    // is built.
    return newInstance(fetchUserBrandingUseCaseProvider.get());
  }

  public static AboutHighmarkViewModel_Factory create(
      Provider<FetchUserBrandingUseCase> fetchUserBrandingUseCaseProvider) {
    return new AboutHighmarkViewModel_Factory(fetchUserBrandingUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the ViewModel without a provider.
   */
  public static AboutHighmarkViewModel newInstance(
      FetchUserBrandingUseCase fetchUserBrandingUseCase) {
    return new AboutHighmarkViewModel(fetchUserBrandingUseCase);
  }
}
