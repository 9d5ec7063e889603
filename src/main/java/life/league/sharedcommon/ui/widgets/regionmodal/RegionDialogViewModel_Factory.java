/*
 * Builds RegionDialogViewModel from four providers: a SavedStateHandle and three region use cases
 * (list regions, read the current one, update it). get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. create() only wraps the providers and
 * builds nothing yet. The order of arguments in get(), create() and newInstance must match the
 * constructor's, because several of them share no type check beyond their Provider wrappers at the
 * call sites.
 */
package life.league.sharedcommon.ui.widgets.regionmodal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserCurrentRegionUseCase;
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase;
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.UpdateUserRegionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegionDialogViewModel_Factory implements Factory<RegionDialogViewModel> {
  // Supplies the per-view-model saved state; resolved on every get() call, never at construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUserRegionsUseCase> getUserRegionsUseCaseProvider;

  private final Provider<GetUserCurrentRegionUseCase> getUserCurrentRegionUseCaseProvider;

  private final Provider<UpdateUserRegionUseCase> updateUserRegionUseCaseProvider;

  public RegionDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserRegionsUseCase> getUserRegionsUseCaseProvider,
      Provider<GetUserCurrentRegionUseCase> getUserCurrentRegionUseCaseProvider,
      Provider<UpdateUserRegionUseCase> updateUserRegionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserRegionsUseCaseProvider = getUserRegionsUseCaseProvider;
    this.getUserCurrentRegionUseCaseProvider = getUserCurrentRegionUseCaseProvider;
    this.updateUserRegionUseCaseProvider = updateUserRegionUseCaseProvider;
  }

  @Override
  public RegionDialogViewModel get() {
    // Each call yields a new view model, with the four dependencies fetched in declaration order.
    return newInstance(savedStateHandleProvider.get(), getUserRegionsUseCaseProvider.get(), getUserCurrentRegionUseCaseProvider.get(), updateUserRegionUseCaseProvider.get());
  }

  // Stores the providers without resolving them, so a dependency that fails is only seen when
  // get() runs.
  public static RegionDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserRegionsUseCase> getUserRegionsUseCaseProvider,
      Provider<GetUserCurrentRegionUseCase> getUserCurrentRegionUseCaseProvider,
      Provider<UpdateUserRegionUseCase> updateUserRegionUseCaseProvider) {
    return new RegionDialogViewModel_Factory(savedStateHandleProvider, getUserRegionsUseCaseProvider, getUserCurrentRegionUseCaseProvider, updateUserRegionUseCaseProvider);
  }

  // Lets callers who already hold the dependencies build the view model without any providers.
  public static RegionDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserRegionsUseCase getUserRegionsUseCase,
      GetUserCurrentRegionUseCase getUserCurrentRegionUseCase,
      UpdateUserRegionUseCase updateUserRegionUseCase) {
    return new RegionDialogViewModel(savedStateHandle, getUserRegionsUseCase, getUserCurrentRegionUseCase, updateUserRegionUseCase);
  }
}
