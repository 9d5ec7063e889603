/*
 * Builds a GetPayYourPremiumTileUseCase for Dagger from two dependencies, a
 * HealthServicesRepository and a BuildConfigProvider, each held as a Provider. Each get() resolves
 * both providers and passes the results to newInstance, which calls the use case constructor.
 * create is the static way to wrap a pair of providers in a factory.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;
import life.league.sharedcommon.application.BuildConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPayYourPremiumTileUseCase_Factory implements Factory<GetPayYourPremiumTileUseCase> {
  private final Provider<HealthServicesRepository> healthServicesRepositoryProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public GetPayYourPremiumTileUseCase_Factory(
      Provider<HealthServicesRepository> healthServicesRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.healthServicesRepositoryProvider = healthServicesRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public GetPayYourPremiumTileUseCase get() {
    // The repository provider is asked first and the build config provider second, matching the
    // constructor's parameter order. Each call resolves both again, so whether instances are
    // shared depends on how the providers are scoped.
    return newInstance(healthServicesRepositoryProvider.get(), buildConfigProvider.get());
  }

  public static GetPayYourPremiumTileUseCase_Factory create(
      Provider<HealthServicesRepository> healthServicesRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new GetPayYourPremiumTileUseCase_Factory(healthServicesRepositoryProvider, buildConfigProvider);
  }

  public static GetPayYourPremiumTileUseCase newInstance(
      HealthServicesRepository healthServicesRepository, BuildConfigProvider buildConfigProvider) {
    return new GetPayYourPremiumTileUseCase(healthServicesRepository, buildConfigProvider);
  }
}
