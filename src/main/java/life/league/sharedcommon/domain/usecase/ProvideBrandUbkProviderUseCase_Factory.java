/*
 * Builds a ProvideBrandUbkProviderUseCase for Dagger from a BrandingInfoRepository. create wraps a
 * Provider of the repository in a factory, and each get() resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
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
public final class ProvideBrandUbkProviderUseCase_Factory implements Factory<ProvideBrandUbkProviderUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public ProvideBrandUbkProviderUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public ProvideBrandUbkProviderUseCase get() {
    // Every call returns a new use case and asks for the repository again, so whether the
    // repository is shared depends on how its provider is scoped.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static ProvideBrandUbkProviderUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new ProvideBrandUbkProviderUseCase_Factory(brandingInfoRepositoryProvider);
  }

  public static ProvideBrandUbkProviderUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new ProvideBrandUbkProviderUseCase(brandingInfoRepository);
  }
}
