/*
 * Builds UpdateUserBackgroundInfoUseCase objects for Dagger. The single stored Provider of
 * HealthServicesRepository is read on each get() call, and the repository it returns is handed to
 * the use case constructor through newInstance.
 */
package life.league.sharedcommon.ui.backgroundinfo.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserBackgroundInfoUseCase_Factory implements Factory<UpdateUserBackgroundInfoUseCase> {
  private final Provider<HealthServicesRepository> repositoryProvider;

  public UpdateUserBackgroundInfoUseCase_Factory(
      Provider<HealthServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserBackgroundInfoUseCase get() {
    // A new use case is made on every call; repository sharing is decided by the provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserBackgroundInfoUseCase_Factory create(
      Provider<HealthServicesRepository> repositoryProvider) {
    return new UpdateUserBackgroundInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case straight from a repository, without wrapping it in a Provider.
   */
  public static UpdateUserBackgroundInfoUseCase newInstance(HealthServicesRepository repository) {
    return new UpdateUserBackgroundInfoUseCase(repository);
  }
}
