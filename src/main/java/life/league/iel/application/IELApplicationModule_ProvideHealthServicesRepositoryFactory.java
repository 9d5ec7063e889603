/*
 * Dagger factory for HealthServicesRepository. get() takes IELApplication from its provider and
 * returns the repository that onCreate stored, through the module method and a null check.
 */
package life.league.iel.application;

import life.league.healthservices.domain.repository.HealthServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks IELApplicationModule again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideHealthServicesRepositoryFactory implements Factory<HealthServicesRepository> {
  private final Provider<IELApplication> applicationProvider;

  public IELApplicationModule_ProvideHealthServicesRepositoryFactory(Provider<IELApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthServicesRepository get() {
    // healthServicesRepository is assigned in the last step of onCreate. A request made while an
    // earlier library is being initialized finds it unset, and the lateinit read throws.
    return provideHealthServicesRepository(applicationProvider.get());
  }

  public static IELApplicationModule_ProvideHealthServicesRepositoryFactory create(Provider<IELApplication> applicationProvider) {
    // Only stores the provider; the repository is not read until get().
    return new IELApplicationModule_ProvideHealthServicesRepositoryFactory(applicationProvider);
  }

  public static HealthServicesRepository provideHealthServicesRepository(IELApplication application) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideHealthServicesRepository(application));
  }
}
