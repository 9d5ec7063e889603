/*
 * Builds LegalDetailsViewModel instances for Dagger. get resolves a SavedStateHandle and a
 * GetLegalPageDetailsUseCase from the stored providers on every call and passes them to
 * newInstance, which just calls the view model constructor. create is the static way to obtain the
 * factory itself. Nothing is cached, so each get returns a new view model.
 */
package life.league.sharedcommon.features.legal.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.features.legal.details.domain.GetLegalPageDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalDetailsViewModel_Factory implements Factory<LegalDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLegalPageDetailsUseCase> getLegalPageDetailsUseCaseProvider;

  public LegalDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLegalPageDetailsUseCase> getLegalPageDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLegalPageDetailsUseCaseProvider = getLegalPageDetailsUseCaseProvider;
  }

  @Override
  public LegalDetailsViewModel get() {
    // Arguments are resolved in constructor order: saved state first, then the use case.
    return newInstance(savedStateHandleProvider.get(), getLegalPageDetailsUseCaseProvider.get());
  }

  public static LegalDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLegalPageDetailsUseCase> getLegalPageDetailsUseCaseProvider) {
    return new LegalDetailsViewModel_Factory(savedStateHandleProvider, getLegalPageDetailsUseCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static LegalDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLegalPageDetailsUseCase getLegalPageDetailsUseCase) {
    return new LegalDetailsViewModel(savedStateHandle, getLegalPageDetailsUseCase);
  }
}
