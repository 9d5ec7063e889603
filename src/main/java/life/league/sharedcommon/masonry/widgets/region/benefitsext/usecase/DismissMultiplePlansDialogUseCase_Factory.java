/*
 * Supplies DismissMultiplePlansDialogUseCase instances to Dagger. Each get() pulls one repository
 * from the stored provider and passes it through newInstance to the use case constructor. create
 * builds the factory from a provider, and newInstance lets callers that already hold a repository
 * construct the use case directly.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.DefaultMultipleActivePlansBannerVisibilityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissMultiplePlansDialogUseCase_Factory implements Factory<DismissMultiplePlansDialogUseCase> {
  /**
   * Typed on the concrete DefaultMultipleActivePlansBannerVisibilityRepository rather than the
   * MultipleActivePlansBannerVisibilityRepository interface, so the graph must be able to provide
   * that exact class.
   */
  private final Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider;

  public DismissMultiplePlansDialogUseCase_Factory(
      Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissMultiplePlansDialogUseCase get() {
    // Returns a fresh use case on every call; the repository it receives is whatever the provider
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DismissMultiplePlansDialogUseCase_Factory create(
      Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider) {
    return new DismissMultiplePlansDialogUseCase_Factory(repositoryProvider);
  }

  public static DismissMultiplePlansDialogUseCase newInstance(
      DefaultMultipleActivePlansBannerVisibilityRepository repository) {
    return new DismissMultiplePlansDialogUseCase(repository);
  }
}
