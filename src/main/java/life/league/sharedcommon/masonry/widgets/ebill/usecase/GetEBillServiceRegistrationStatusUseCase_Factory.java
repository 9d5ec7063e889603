/*
 * Builds GetEBillServiceRegistrationStatusUseCase objects from a single HealthServicesRepository
 * provider. The container calls create once to wrap the provider, then calls get each time it
 * needs a use case. newInstance is the plain constructor path that get delegates to, and callers
 * that already hold a repository can use it directly.
 */
package life.league.sharedcommon.masonry.widgets.ebill.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetEBillServiceRegistrationStatusUseCase_Factory implements Factory<GetEBillServiceRegistrationStatusUseCase> {
  // Holds the provider rather than a resolved repository, so each get call asks the provider again
  // and any scoping is left to whoever supplies it.
  private final Provider<HealthServicesRepository> repositoryProvider;

  public GetEBillServiceRegistrationStatusUseCase_Factory(
      Provider<HealthServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEBillServiceRegistrationStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEBillServiceRegistrationStatusUseCase_Factory create(
      Provider<HealthServicesRepository> repositoryProvider) {
    return new GetEBillServiceRegistrationStatusUseCase_Factory(repositoryProvider);
  }

  public static GetEBillServiceRegistrationStatusUseCase newInstance(
      HealthServicesRepository repository) {
    return new GetEBillServiceRegistrationStatusUseCase(repository);
  }
}
