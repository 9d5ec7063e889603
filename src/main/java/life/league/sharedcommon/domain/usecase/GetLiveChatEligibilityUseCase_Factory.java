/*
 * Dagger factory that creates GetLiveChatEligibilityUseCase from the branding repository and the
 * feature flags repository. get resolves both providers on every call, in constructor order, and
 * passes the instances to newInstance. create stores the providers without reading them.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLiveChatEligibilityUseCase_Factory implements Factory<GetLiveChatEligibilityUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public GetLiveChatEligibilityUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public GetLiveChatEligibilityUseCase get() {
    // Branding repository first, then feature flags, matching the constructor. Each call returns a
    // new use case, and whether the repositories are shared depends on the providers.
    return newInstance(brandingInfoRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static GetLiveChatEligibilityUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new GetLiveChatEligibilityUseCase_Factory(brandingInfoRepositoryProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Can be called directly when both repositories are already in hand, bypassing the providers.
   */
  public static GetLiveChatEligibilityUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new GetLiveChatEligibilityUseCase(brandingInfoRepository, featureFlagsRepository);
  }
}
