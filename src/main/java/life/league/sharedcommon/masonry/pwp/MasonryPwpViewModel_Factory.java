/*
 * Creates MasonryPwpViewModel instances for Dagger from a provided SavedStateHandle. get() asks
 * the provider for a handle and constructs a new view model every time; this class holds no view
 * model instance.
 */
package life.league.sharedcommon.masonry.pwp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasonryPwpViewModel_Factory implements Factory<MasonryPwpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MasonryPwpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MasonryPwpViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Stores the provider only; no handle is requested until get().
   */
  public static MasonryPwpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MasonryPwpViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model from a handle the caller already has.
   */
  public static MasonryPwpViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MasonryPwpViewModel(savedStateHandle);
  }
}
