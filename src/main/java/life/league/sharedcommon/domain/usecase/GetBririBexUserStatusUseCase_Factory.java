/*
 * Dagger factory for GetBririBexUserStatusUseCase. create only stores the two providers and reads
 * neither. get pulls a repository and an authenticator and forwards them to newInstance, which is
 * the plain constructor call and also serves callers that already hold both values.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

/**
 * Builds GetBririBexUserStatusUseCase from a branding repository and an Auth0Authenticator. Both
 * are fetched from their providers on every get(), so sharing follows the providers' scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBririBexUserStatusUseCase_Factory implements Factory<GetBririBexUserStatusUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  public GetBririBexUserStatusUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public GetBririBexUserStatusUseCase get() {
    // Repository first, then authenticator, matching the constructor's parameter order; each call
    // returns a new use case.
    return newInstance(brandingInfoRepositoryProvider.get(), authenticatorProvider.get());
  }

  public static GetBririBexUserStatusUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new GetBririBexUserStatusUseCase_Factory(brandingInfoRepositoryProvider, authenticatorProvider);
  }

  /**
   * Takes already-resolved instances, so no provider is consulted.
   */
  public static GetBririBexUserStatusUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository, Auth0Authenticator authenticator) {
    return new GetBririBexUserStatusUseCase(brandingInfoRepository, authenticator);
  }
}
