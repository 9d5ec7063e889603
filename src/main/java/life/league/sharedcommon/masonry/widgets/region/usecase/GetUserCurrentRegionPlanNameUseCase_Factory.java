/*
 * Supplies GetUserCurrentRegionPlanNameUseCase instances to Dagger. The factory stores a
 * BrandingInfoRepository provider. On each get(), it resolves that provider and passes the
 * repository through newInstance into the use case constructor. create builds the factory from a
 * provider, and newInstance skips the provider for callers that hold a repository already.
 */
package life.league.sharedcommon.masonry.widgets.region.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserCurrentRegionPlanNameUseCase_Factory implements Factory<GetUserCurrentRegionPlanNameUseCase> {
  /**
   * Resolved lazily in get(), so building the factory does not build the branding repository.
   */
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public GetUserCurrentRegionPlanNameUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public GetUserCurrentRegionPlanNameUseCase get() {
    // One provider lookup and one new use case per call.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static GetUserCurrentRegionPlanNameUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new GetUserCurrentRegionPlanNameUseCase_Factory(brandingInfoRepositoryProvider);
  }

  public static GetUserCurrentRegionPlanNameUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new GetUserCurrentRegionPlanNameUseCase(brandingInfoRepository);
  }
}
