/*
 * Dagger factory that builds FetchUserMFAEnrollmentUseCase from the branding repository. Each get
 * reads the provider afresh and constructs a new use case through newInstance. create only stores
 * the provider, and newInstance lets a caller that already has a repository skip the provider.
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
public final class FetchUserMFAEnrollmentUseCase_Factory implements Factory<FetchUserMFAEnrollmentUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public FetchUserMFAEnrollmentUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public FetchUserMFAEnrollmentUseCase get() {
    // Returns a new use case per call; the repository instance is whatever the provider returns.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static FetchUserMFAEnrollmentUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new FetchUserMFAEnrollmentUseCase_Factory(brandingInfoRepositoryProvider);
  }

  public static FetchUserMFAEnrollmentUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new FetchUserMFAEnrollmentUseCase(brandingInfoRepository);
  }
}
