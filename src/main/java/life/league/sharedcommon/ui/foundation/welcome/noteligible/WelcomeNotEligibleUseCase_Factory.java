/*
 * Builds WelcomeNotEligibleUseCase objects for the container. create, or the constructor, stores
 * providers for the branding repository and the build configuration. Each get call then pulls one
 * value from each provider and passes both to newInstance, which calls the use case constructor.
 * The factory keeps no other state, so every get returns a new use case.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeNotEligibleUseCase_Factory implements Factory<WelcomeNotEligibleUseCase> {
  /**
   * Stored without being evaluated; nothing is fetched until get is called.
   */
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public WelcomeNotEligibleUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public WelcomeNotEligibleUseCase get() {
    // Fetches the arguments in constructor order: the branding repository first, then the build
    // configuration.
    return newInstance(brandingInfoRepositoryProvider.get(), buildConfigProvider.get());
  }

  public static WelcomeNotEligibleUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new WelcomeNotEligibleUseCase_Factory(brandingInfoRepositoryProvider, buildConfigProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the use case without any
   * providers.
   */
  public static WelcomeNotEligibleUseCase newInstance(BrandingInfoRepository brandingInfoRepository,
      BuildConfigProvider buildConfigProvider) {
    return new WelcomeNotEligibleUseCase(brandingInfoRepository, buildConfigProvider);
  }
}
