/*
 * Builds AccountSetupViewModel instances for Dagger from five providers: the saved state handle,
 * the next-screen helper, the user info repository, and two use cases. create() or the constructor
 * stores the providers. Each get() call reads all five and passes the values in a fixed order to
 * newInstance, which calls the view model constructor. Nothing is cached, so each request gets a
 * new view model.
 */
package life.league.sharedcommon.ui.foundation.account;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.usecase.GetHasUserAcceptedTermsAndConditionUseCase;
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase;
import life.league.sharedcommon.domain.user.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSetupViewModel_Factory implements Factory<AccountSetupViewModel> {
  /**
   * Provider for the SavedStateHandle given to the view model; the other four fields are providers
   * for its remaining constructor arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountSetupNextScreenHelper> accountSetupNextScreenHelperProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<GetHasUserAcceptedTermsAndConditionUseCase> getHasUserAcceptedTermsAndConditionUseCaseProvider;

  private final Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() is called.
   */
  public AccountSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSetupNextScreenHelper> accountSetupNextScreenHelperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetHasUserAcceptedTermsAndConditionUseCase> getHasUserAcceptedTermsAndConditionUseCaseProvider,
      Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountSetupNextScreenHelperProvider = accountSetupNextScreenHelperProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.getHasUserAcceptedTermsAndConditionUseCaseProvider = getHasUserAcceptedTermsAndConditionUseCaseProvider;
    this.postMarketingEmailCheckboxUseCaseProvider = postMarketingEmailCheckboxUseCaseProvider;
  }

  @Override
  public AccountSetupViewModel get() {
    // Java evaluates the arguments left to right, so the five providers are read in the order they
    // are listed. Each is read once per call. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), accountSetupNextScreenHelperProvider.get(), userInfoRepositoryProvider.get(), getHasUserAcceptedTermsAndConditionUseCaseProvider.get(), postMarketingEmailCheckboxUseCaseProvider.get());
  }

  /**
   * Static creation path with the same parameter order as the constructor it calls; a swap between
   * the two use case providers would fail to compile because their types differ.
   */
  public static AccountSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSetupNextScreenHelper> accountSetupNextScreenHelperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetHasUserAcceptedTermsAndConditionUseCase> getHasUserAcceptedTermsAndConditionUseCaseProvider,
      Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider) {
    return new AccountSetupViewModel_Factory(savedStateHandleProvider, accountSetupNextScreenHelperProvider, userInfoRepositoryProvider, getHasUserAcceptedTermsAndConditionUseCaseProvider, postMarketingEmailCheckboxUseCaseProvider);
  }

  /**
   * The argument order must match the AccountSetupViewModel constructor exactly. Passing values
   * through here bypasses the providers, which suits tests that build the view model directly.
   */
  public static AccountSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountSetupNextScreenHelper accountSetupNextScreenHelper,
      UserInfoRepository userInfoRepository,
      GetHasUserAcceptedTermsAndConditionUseCase getHasUserAcceptedTermsAndConditionUseCase,
      PostMarketingEmailCheckboxUseCase postMarketingEmailCheckboxUseCase) {
    return new AccountSetupViewModel(savedStateHandle, accountSetupNextScreenHelper, userInfoRepository, getHasUserAcceptedTermsAndConditionUseCase, postMarketingEmailCheckboxUseCase);
  }
}
