/*
 * Supplies GetDialogVisibilityStateUseCase instances to Dagger using the same
 * provider-then-newInstance path as the dismiss use case factory. get() resolves the repository
 * provider once per call and constructs a new use case around it. create wraps the provider, and
 * newInstance builds the use case from a repository that is already in hand.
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
public final class GetDialogVisibilityStateUseCase_Factory implements Factory<GetDialogVisibilityStateUseCase> {
  /**
   * Depends on the concrete default repository class, not the interface; whether this and the
   * dismiss use case share one repository instance depends on how that class is scoped.
   */
  private final Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider;

  public GetDialogVisibilityStateUseCase_Factory(
      Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDialogVisibilityStateUseCase get() {
    // Nothing is cached here, so every get() yields a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetDialogVisibilityStateUseCase_Factory create(
      Provider<DefaultMultipleActivePlansBannerVisibilityRepository> repositoryProvider) {
    return new GetDialogVisibilityStateUseCase_Factory(repositoryProvider);
  }

  public static GetDialogVisibilityStateUseCase newInstance(
      DefaultMultipleActivePlansBannerVisibilityRepository repository) {
    return new GetDialogVisibilityStateUseCase(repository);
  }
}
