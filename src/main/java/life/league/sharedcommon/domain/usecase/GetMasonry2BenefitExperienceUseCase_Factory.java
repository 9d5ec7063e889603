/*
 * Builds a GetMasonry2BenefitExperienceUseCase for Dagger. create wraps a Provider of
 * UserRepository in a factory, and get() or newInstance constructs the use case.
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
public final class GetMasonry2BenefitExperienceUseCase_Factory implements Factory<GetMasonry2BenefitExperienceUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetMasonry2BenefitExperienceUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetMasonry2BenefitExperienceUseCase get() {
    // The Provider itself is handed over without calling get() on it, so building the use case
    // obtains no UserRepository. The use case chooses when, and how often, to ask the provider for
    // one.
    return newInstance(userRepositoryProvider);
  }

  public static GetMasonry2BenefitExperienceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetMasonry2BenefitExperienceUseCase_Factory(userRepositoryProvider);
  }

  public static GetMasonry2BenefitExperienceUseCase newInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetMasonry2BenefitExperienceUseCase(userRepositoryProvider);
  }
}
