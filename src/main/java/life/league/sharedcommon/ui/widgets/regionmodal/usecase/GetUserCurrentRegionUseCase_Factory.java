/*
 * Dagger factory that builds GetUserCurrentRegionUseCase objects from a provider of
 * BrandingInfoRepository. A caller either wraps a provider with create and then calls get, or
 * passes an already resolved repository straight to newInstance. Because get routes through
 * newInstance, both paths construct the use case the same way.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase;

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
    "rawtypes"
})
public final class GetUserCurrentRegionUseCase_Factory implements Factory<GetUserCurrentRegionUseCase> {
  // A provider is stored instead of a resolved repository, so the repository is looked up on each
  // get call rather than once when the factory is created.
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public GetUserCurrentRegionUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public GetUserCurrentRegionUseCase get() {
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static GetUserCurrentRegionUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new GetUserCurrentRegionUseCase_Factory(brandingInfoRepositoryProvider);
  }

  public static GetUserCurrentRegionUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new GetUserCurrentRegionUseCase(brandingInfoRepository);
  }
}
