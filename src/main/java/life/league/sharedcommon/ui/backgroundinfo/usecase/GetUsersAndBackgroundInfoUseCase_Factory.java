/*
 * Builds GetUsersAndBackgroundInfoUseCase objects for Dagger. The factory keeps a Provider of
 * HealthServicesRepository, and each get() call takes a repository from it and passes it to the
 * use case constructor through newInstance.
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
public final class GetUsersAndBackgroundInfoUseCase_Factory implements Factory<GetUsersAndBackgroundInfoUseCase> {
  private final Provider<HealthServicesRepository> repositoryProvider;

  public GetUsersAndBackgroundInfoUseCase_Factory(
      Provider<HealthServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsersAndBackgroundInfoUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on how that binding is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetUsersAndBackgroundInfoUseCase_Factory create(
      Provider<HealthServicesRepository> repositoryProvider) {
    return new GetUsersAndBackgroundInfoUseCase_Factory(repositoryProvider);
  }

  public static GetUsersAndBackgroundInfoUseCase newInstance(HealthServicesRepository repository) {
    return new GetUsersAndBackgroundInfoUseCase(repository);
  }
}
