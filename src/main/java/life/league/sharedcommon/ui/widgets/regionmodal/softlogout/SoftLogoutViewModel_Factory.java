/*
 * Builds SoftLogoutViewModel from a SavedStateHandle and a branding info repository. get()
 * resolves both providers and passes the values to newInstance, which calls the constructor.
 * create() only stores the providers. The argument order in all three must match the
 * constructor's.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoftLogoutViewModel_Factory implements Factory<SoftLogoutViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public SoftLogoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public SoftLogoutViewModel get() {
    // Every call creates a new view model; the saved state comes first, then the repository.
    return newInstance(savedStateHandleProvider.get(), brandingInfoRepositoryProvider.get());
  }

  public static SoftLogoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new SoftLogoutViewModel_Factory(savedStateHandleProvider, brandingInfoRepositoryProvider);
  }

  // Builds the view model directly from ready dependencies, without providers.
  public static SoftLogoutViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandingInfoRepository brandingInfoRepository) {
    return new SoftLogoutViewModel(savedStateHandle, brandingInfoRepository);
  }
}
