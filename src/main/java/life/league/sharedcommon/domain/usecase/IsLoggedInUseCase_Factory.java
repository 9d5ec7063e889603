/*
 * Builds an IsLoggedInUseCase for Dagger from a UserRepository. create wraps a Provider of the
 * repository in a factory, and each get() resolves that provider and hands the repository to
 * newInstance, which calls the use case constructor.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLoggedInUseCase_Factory implements Factory<IsLoggedInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedInUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsLoggedInUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsLoggedInUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedInUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository, without going through the
   * provider.
   */
  public static IsLoggedInUseCase newInstance(UserRepository userRepository) {
    return new IsLoggedInUseCase(userRepository);
  }
}
