/*
 * Dagger factory for GetCaseManagementInfoUseCase, whose only dependency is a
 * BrandingInfoRepository. get pulls a repository from the provider given to the constructor or to
 * create and hands it to newInstance, which calls the use case constructor. Every get therefore
 * builds a new use case.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement.usecase;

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
public final class GetCaseManagementInfoUseCase_Factory implements Factory<GetCaseManagementInfoUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public GetCaseManagementInfoUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public GetCaseManagementInfoUseCase get() {
    // The repository is resolved again on each call, so its lifetime follows the repository
    // binding's scope, not this factory's.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static GetCaseManagementInfoUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new GetCaseManagementInfoUseCase_Factory(brandingInfoRepositoryProvider);
  }

  // Usable without any provider when a repository is already built, for example by hand in a test.
  public static GetCaseManagementInfoUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new GetCaseManagementInfoUseCase(brandingInfoRepository);
  }
}
