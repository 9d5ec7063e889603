/*
 * Builds the link-out dialog's view model from a SavedStateHandle fetched on every get(), so each
 * call yields a separate view model. create() wraps a provider for use in the graph, while
 * newInstance() takes a handle that has already been resolved.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal;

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
public final class BenefitsLinkOutDialogViewModel_Factory implements Factory<BenefitsLinkOutDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BenefitsLinkOutDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BenefitsLinkOutDialogViewModel get() {
    // The handle goes straight to the constructor; nothing is checked or kept here, and the
    // provider is asked exactly once per call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BenefitsLinkOutDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BenefitsLinkOutDialogViewModel_Factory(savedStateHandleProvider);
  }

  public static BenefitsLinkOutDialogViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BenefitsLinkOutDialogViewModel(savedStateHandle);
  }
}
