/*
 * Builds a GetUnreadMessageCountUseCase for Dagger from a HealthServicesRepository. get() resolves
 * the held provider and passes the repository to newInstance, which calls the use case
 * constructor, while create wraps a provider in a new factory.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnreadMessageCountUseCase_Factory implements Factory<GetUnreadMessageCountUseCase> {
  private final Provider<HealthServicesRepository> repositoryProvider;

  public GetUnreadMessageCountUseCase_Factory(
      Provider<HealthServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnreadMessageCountUseCase get() {
    // A fresh use case is built on every call. Only the repository instance may be reused,
    // depending on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnreadMessageCountUseCase_Factory create(
      Provider<HealthServicesRepository> repositoryProvider) {
    return new GetUnreadMessageCountUseCase_Factory(repositoryProvider);
  }

  public static GetUnreadMessageCountUseCase newInstance(HealthServicesRepository repository) {
    return new GetUnreadMessageCountUseCase(repository);
  }
}
