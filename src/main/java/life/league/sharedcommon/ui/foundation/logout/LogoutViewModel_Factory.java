/*
 * Creates LogoutViewModel instances from a SavedStateHandle. get() asks the stored provider for a
 * handle and passes it through newInstance to the constructor, and nothing is cached between
 * calls.
 */
package life.league.sharedcommon.ui.foundation.logout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LogoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The handle is looked up when get() is called, so each view model receives whichever handle
    // the current component supplies.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LogoutViewModel_Factory(savedStateHandleProvider);
  }

  public static LogoutViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LogoutViewModel(savedStateHandle);
  }
}
