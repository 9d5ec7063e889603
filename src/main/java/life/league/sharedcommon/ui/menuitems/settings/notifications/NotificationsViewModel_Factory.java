/*
 * Builds NotificationsViewModel instances for dependency injection from four providers: a
 * SavedStateHandle and three use cases. create wraps the providers in a factory, get pulls one
 * value from each provider and passes them to newInstance, and newInstance calls the constructor
 * directly. The arguments are in the same order in the constructor, create, get and newInstance,
 * so adding or reordering a dependency means changing all four together.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.usecase.FetchMarketingEmailCheckboxUseCase;
import life.league.sharedcommon.domain.usecase.IsPushNotificationEnabledUseCase;
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * These are kept as providers, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchMarketingEmailCheckboxUseCase> fetchMarketingEmailCheckboxUseCaseProvider;

  private final Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider;

  private final Provider<IsPushNotificationEnabledUseCase> isPushNotificationEnabledUseCaseProvider;

  public NotificationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMarketingEmailCheckboxUseCase> fetchMarketingEmailCheckboxUseCaseProvider,
      Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider,
      Provider<IsPushNotificationEnabledUseCase> isPushNotificationEnabledUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchMarketingEmailCheckboxUseCaseProvider = fetchMarketingEmailCheckboxUseCaseProvider;
    this.postMarketingEmailCheckboxUseCaseProvider = postMarketingEmailCheckboxUseCaseProvider;
    this.isPushNotificationEnabledUseCaseProvider = isPushNotificationEnabledUseCaseProvider;
  }

  /**
   * Each call fetches values from every provider and constructs a new view model. Whether the
   * dependencies themselves are shared depends on their own bindings.
   */
  @Override
  public NotificationsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), fetchMarketingEmailCheckboxUseCaseProvider.get(), postMarketingEmailCheckboxUseCaseProvider.get(), isPushNotificationEnabledUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMarketingEmailCheckboxUseCase> fetchMarketingEmailCheckboxUseCaseProvider,
      Provider<PostMarketingEmailCheckboxUseCase> postMarketingEmailCheckboxUseCaseProvider,
      Provider<IsPushNotificationEnabledUseCase> isPushNotificationEnabledUseCaseProvider) {
    return new NotificationsViewModel_Factory(savedStateHandleProvider, fetchMarketingEmailCheckboxUseCaseProvider, postMarketingEmailCheckboxUseCaseProvider, isPushNotificationEnabledUseCaseProvider);
  }

  /**
   * Lets callers build the view model from values already in hand, without providers. No null
   * checks are made on the arguments.
   */
  public static NotificationsViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchMarketingEmailCheckboxUseCase fetchMarketingEmailCheckboxUseCase,
      PostMarketingEmailCheckboxUseCase postMarketingEmailCheckboxUseCase,
      IsPushNotificationEnabledUseCase isPushNotificationEnabledUseCase) {
    return new NotificationsViewModel(savedStateHandle, fetchMarketingEmailCheckboxUseCase, postMarketingEmailCheckboxUseCase, isPushNotificationEnabledUseCase);
  }
}
