/*
 * Dagger factory that builds an ExtractHomeDeeplinkUseCase around a SavedStateHandle. Each get
 * call fetches the handle from its provider and passes it to newInstance, so every call yields a
 * new use case bound to whatever handle the provider supplies at that moment.
 */
package life.league.sharedcommon.masonry.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtractHomeDeeplinkUseCase_Factory implements Factory<ExtractHomeDeeplinkUseCase> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExtractHomeDeeplinkUseCase_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExtractHomeDeeplinkUseCase get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ExtractHomeDeeplinkUseCase_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtractHomeDeeplinkUseCase_Factory(savedStateHandleProvider);
  }

  /**
   * This static constructor path is shared by get and by callers that already hold a handle.
   */
  public static ExtractHomeDeeplinkUseCase newInstance(SavedStateHandle savedStateHandle) {
    return new ExtractHomeDeeplinkUseCase(savedStateHandle);
  }
}
