/*
 * Dagger factory for MasonryHomeViewModel, combining the home deeplink extractor, the feature-flag
 * repository and GetMasonry2BenefitExperienceUseCase. Each get call resolves the three providers
 * in that order and passes the results positionally to newInstance. newInstance in turn invokes
 * the view model constructor, so all three signatures must keep the same parameter order.
 */
package life.league.sharedcommon.masonry.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasonryHomeViewModel_Factory implements Factory<MasonryHomeViewModel> {
  /**
   * ExtractHomeDeeplinkUseCase wraps a SavedStateHandle, so resolving this provider ties each new
   * view model to the handle supplied at creation time.
   */
  private final Provider<ExtractHomeDeeplinkUseCase> extractHomeDeeplinkUseCaseProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider;

  public MasonryHomeViewModel_Factory(
      Provider<ExtractHomeDeeplinkUseCase> extractHomeDeeplinkUseCaseProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider) {
    this.extractHomeDeeplinkUseCaseProvider = extractHomeDeeplinkUseCaseProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.getMasonry2BenefitExperienceUseCaseProvider = getMasonry2BenefitExperienceUseCaseProvider;
  }

  @Override
  public MasonryHomeViewModel get() {
    // Each call builds a new view model with newly resolved dependencies; this method does no
    // caching.
    return newInstance(extractHomeDeeplinkUseCaseProvider.get(), featureFlagsRepositoryProvider.get(), getMasonry2BenefitExperienceUseCaseProvider.get());
  }

  public static MasonryHomeViewModel_Factory create(
      Provider<ExtractHomeDeeplinkUseCase> extractHomeDeeplinkUseCaseProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<GetMasonry2BenefitExperienceUseCase> getMasonry2BenefitExperienceUseCaseProvider) {
    return new MasonryHomeViewModel_Factory(extractHomeDeeplinkUseCaseProvider, featureFlagsRepositoryProvider, getMasonry2BenefitExperienceUseCaseProvider);
  }

  public static MasonryHomeViewModel newInstance(
      ExtractHomeDeeplinkUseCase extractHomeDeeplinkUseCase,
      FeatureFlagsRepository featureFlagsRepository,
      GetMasonry2BenefitExperienceUseCase getMasonry2BenefitExperienceUseCase) {
    // Argument order must follow the constructor; the three types differ, so a mismatch fails to
    // compile.
    return new MasonryHomeViewModel(extractHomeDeeplinkUseCase, featureFlagsRepository, getMasonry2BenefitExperienceUseCase);
  }
}
