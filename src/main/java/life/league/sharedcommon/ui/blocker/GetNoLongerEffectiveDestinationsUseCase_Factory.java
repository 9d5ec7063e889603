/*
 * Creates GetNoLongerEffectiveDestinationsUseCase instances for Dagger. The factory holds a
 * Provider of BrandingInfoRepository, and each get() call takes a repository from it and passes it
 * to the use case constructor through newInstance, so every request yields a new use case object.
 */
package life.league.sharedcommon.ui.blocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNoLongerEffectiveDestinationsUseCase_Factory implements Factory<GetNoLongerEffectiveDestinationsUseCase> {
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public GetNoLongerEffectiveDestinationsUseCase_Factory(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public GetNoLongerEffectiveDestinationsUseCase get() {
    // The repository is fetched at this moment, not when the factory is built, so a lazily created
    // repository binding is resolved only once a use case is needed.
    return newInstance(brandingInfoRepositoryProvider.get());
  }

  public static GetNoLongerEffectiveDestinationsUseCase_Factory create(
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new GetNoLongerEffectiveDestinationsUseCase_Factory(brandingInfoRepositoryProvider);
  }

  /**
   * Static path that builds the use case from an already obtained repository, skipping the
   * provider.
   */
  public static GetNoLongerEffectiveDestinationsUseCase newInstance(
      BrandingInfoRepository brandingInfoRepository) {
    return new GetNoLongerEffectiveDestinationsUseCase(brandingInfoRepository);
  }
}
