/*
 * Builds the view model from eight dependencies held as providers. Each get() call pulls one value
 * from every provider in constructor order and passes them to newInstance, which calls the view
 * model constructor. create() is the static way to build the factory from providers, and
 * newInstance lets a caller pass ready dependencies directly. The only state is the final provider
 * references set once in the constructor.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavDirections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.ui.util.GetStringProvider;
import life.league.sharedcommon.ui.webview.authenticated.domain.GetAlegeusCredentialsUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.GetKyruusCredentialsUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthExternalSSOUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthInternalSSOFilesUseCase;
import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedWebViewViewModel_Factory implements Factory<AuthenticatedWebViewViewModel> {
  // Providers are kept rather than values, so nothing is resolved until get() runs; the field
  // order matches the view model's constructor arguments.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SSORepository> ssoRepositoryProvider;

  private final Provider<GetStringProvider> getStringProvider;

  // Supplies the navigation target passed to the view model as its mfaNextDirections argument.
  private final Provider<NavDirections> mfaNextDirectionsProvider;

  private final Provider<HandleAuthInternalSSOFilesUseCase> handleAuthInternalSSOFilesUseCaseProvider;

  // The two credential use cases are injected separately and reach the view model as its sixth and
  // seventh arguments.
  private final Provider<GetAlegeusCredentialsUseCase> getAlegeusCredentialsUseCaseProvider;

  private final Provider<GetKyruusCredentialsUseCase> getKyruusCredentialsUseCaseProvider;

  private final Provider<HandleAuthExternalSSOUseCase> handleAuthExternalSSOUseCaseProvider;

  public AuthenticatedWebViewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<NavDirections> mfaNextDirectionsProvider,
      Provider<HandleAuthInternalSSOFilesUseCase> handleAuthInternalSSOFilesUseCaseProvider,
      Provider<GetAlegeusCredentialsUseCase> getAlegeusCredentialsUseCaseProvider,
      Provider<GetKyruusCredentialsUseCase> getKyruusCredentialsUseCaseProvider,
      Provider<HandleAuthExternalSSOUseCase> handleAuthExternalSSOUseCaseProvider) {
    // The constructor only stores references and calls no provider, so building the factory cannot
    // fail on a missing dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.getStringProvider = getStringProvider;
    this.mfaNextDirectionsProvider = mfaNextDirectionsProvider;
    this.handleAuthInternalSSOFilesUseCaseProvider = handleAuthInternalSSOFilesUseCaseProvider;
    this.getAlegeusCredentialsUseCaseProvider = getAlegeusCredentialsUseCaseProvider;
    this.getKyruusCredentialsUseCaseProvider = getKyruusCredentialsUseCaseProvider;
    this.handleAuthExternalSSOUseCaseProvider = handleAuthExternalSSOUseCaseProvider;
  }

  @Override
  public AuthenticatedWebViewViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency is
    // decided by that provider's binding scope, not here.
    return newInstance(savedStateHandleProvider.get(), ssoRepositoryProvider.get(), getStringProvider.get(), mfaNextDirectionsProvider.get(), handleAuthInternalSSOFilesUseCaseProvider.get(), getAlegeusCredentialsUseCaseProvider.get(), getKyruusCredentialsUseCaseProvider.get(), handleAuthExternalSSOUseCaseProvider.get());
  }

  public static AuthenticatedWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<GetStringProvider> getStringProvider,
      Provider<NavDirections> mfaNextDirectionsProvider,
      Provider<HandleAuthInternalSSOFilesUseCase> handleAuthInternalSSOFilesUseCaseProvider,
      Provider<GetAlegeusCredentialsUseCase> getAlegeusCredentialsUseCaseProvider,
      Provider<GetKyruusCredentialsUseCase> getKyruusCredentialsUseCaseProvider,
      Provider<HandleAuthExternalSSOUseCase> handleAuthExternalSSOUseCaseProvider) {
    // Same as calling the constructor; it adds no caching, so each call returns a new factory
    // around the same providers.
    return new AuthenticatedWebViewViewModel_Factory(savedStateHandleProvider, ssoRepositoryProvider, getStringProvider, mfaNextDirectionsProvider, handleAuthInternalSSOFilesUseCaseProvider, getAlegeusCredentialsUseCaseProvider, getKyruusCredentialsUseCaseProvider, handleAuthExternalSSOUseCaseProvider);
  }

  public static AuthenticatedWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      SSORepository ssoRepository, GetStringProvider getStringProvider,
      NavDirections mfaNextDirections,
      HandleAuthInternalSSOFilesUseCase handleAuthInternalSSOFilesUseCase,
      GetAlegeusCredentialsUseCase getAlegeusCredentialsUseCase,
      GetKyruusCredentialsUseCase getKyruusCredentialsUseCase,
      HandleAuthExternalSSOUseCase handleAuthExternalSSOUseCase) {
    // Arguments are passed through unchanged and in the same order, with no null checks, so any
    // null reaches the view model constructor as given.
    return new AuthenticatedWebViewViewModel(savedStateHandle, ssoRepository, getStringProvider, mfaNextDirections, handleAuthInternalSSOFilesUseCase, getAlegeusCredentialsUseCase, getKyruusCredentialsUseCase, handleAuthExternalSSOUseCase);
  }
}
