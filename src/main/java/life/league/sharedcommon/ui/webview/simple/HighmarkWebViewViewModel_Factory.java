/*
 * Creates the web-view view model from a SavedStateHandle that the provider supplies on each
 * get(). create() wraps the provider for use in the graph, and newInstance() takes a handle the
 * caller already holds. No instance is kept, so every call returns a new view model.
 */
package life.league.sharedcommon.ui.webview.simple;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighmarkWebViewViewModel_Factory implements Factory<HighmarkWebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HighmarkWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HighmarkWebViewViewModel get() {
    // The handle is resolved inside get() rather than up front, so each view model receives the
    // handle the provider gives when that view model is built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static HighmarkWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HighmarkWebViewViewModel_Factory(savedStateHandleProvider);
  }

  public static HighmarkWebViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HighmarkWebViewViewModel(savedStateHandle);
  }
}
