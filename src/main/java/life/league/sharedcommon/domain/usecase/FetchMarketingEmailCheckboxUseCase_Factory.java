/*
 * Dagger factory that builds FetchMarketingEmailCheckboxUseCase around a UserRepository. get reads
 * the provider each time and passes the repository to newInstance, so every call returns a new use
 * case. Whether the repository is shared depends on the provider's scope.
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
public final class FetchMarketingEmailCheckboxUseCase_Factory implements Factory<FetchMarketingEmailCheckboxUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FetchMarketingEmailCheckboxUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchMarketingEmailCheckboxUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is read from it until get runs.
   */
  public static FetchMarketingEmailCheckboxUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FetchMarketingEmailCheckboxUseCase_Factory(userRepositoryProvider);
  }

  public static FetchMarketingEmailCheckboxUseCase newInstance(UserRepository userRepository) {
    return new FetchMarketingEmailCheckboxUseCase(userRepository);
  }
}
