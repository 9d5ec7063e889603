/*
 * Dagger factory that creates GetAllUserFeatureFlagsUseCase from a UserRepository, reading the
 * provider on every get and handing the result to newInstance.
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
public final class GetAllUserFeatureFlagsUseCase_Factory implements Factory<GetAllUserFeatureFlagsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetAllUserFeatureFlagsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAllUserFeatureFlagsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetAllUserFeatureFlagsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetAllUserFeatureFlagsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without a provider, for example when a caller already holds
   * the repository.
   */
  public static GetAllUserFeatureFlagsUseCase newInstance(UserRepository userRepository) {
    return new GetAllUserFeatureFlagsUseCase(userRepository);
  }
}
