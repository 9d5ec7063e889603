/*
 * Builds the delete-account ViewModel for Hilt from two dependencies, the delete-account use case
 * and the session utilities. create wraps both providers in a new factory. get resolves them and
 * passes them to newInstance, which calls the constructor. Nothing is cached, so each get call
 * yields a new ViewModel.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.sharedcommon.domain.usecase.DeleteAccountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<SessionUtils> sessionUtilsProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Both providers are queried on every get call, use case first and then session utilities. The
    // argument order must match newInstance's parameters.
    return newInstance(deleteAccountUseCaseProvider.get(), sessionUtilsProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<SessionUtils> sessionUtilsProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider, sessionUtilsProvider);
  }

  /**
   * Parameter order mirrors the ViewModel constructor. Reordering one without the other would pass
   * the wrong dependency or fail to compile.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      SessionUtils sessionUtils) {
    return new DeleteAccountViewModel(deleteAccountUseCase, sessionUtils);
  }
}
