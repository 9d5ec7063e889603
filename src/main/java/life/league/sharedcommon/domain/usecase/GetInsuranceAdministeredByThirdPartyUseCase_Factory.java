/*
 * Dagger factory that creates GetInsuranceAdministeredByThirdPartyUseCase from the branding
 * repository. get resolves the provider on every call and passes the repository to newInstance,
 * which is the plain constructor call. create stores the provider without reading it.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInsuranceAdministeredByThirdPartyUseCase_Factory implements Factory<GetInsuranceAdministeredByThirdPartyUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public GetInsuranceAdministeredByThirdPartyUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public GetInsuranceAdministeredByThirdPartyUseCase get() {
    // Each call builds a new use case; none is cached.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static GetInsuranceAdministeredByThirdPartyUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new GetInsuranceAdministeredByThirdPartyUseCase_Factory(brandingInfoRepositoryProvider);
  }

  public static GetInsuranceAdministeredByThirdPartyUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new GetInsuranceAdministeredByThirdPartyUseCase(brandingInfoRepository);
  }
}
