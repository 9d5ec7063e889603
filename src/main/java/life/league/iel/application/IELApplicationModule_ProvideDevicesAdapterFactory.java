/*
 * Dagger factory for DevicesAdapter. get() takes IELApplication from its provider and returns the
 * module's provideDevicesAdapter result, checked for null.
 */
package life.league.iel.application;

import life.league.devicescontract.DevicesAdapter;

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
public final class IELApplicationModule_ProvideDevicesAdapterFactory implements Factory<DevicesAdapter> {
  private final Provider<IELApplication> applicationProvider;

  public IELApplicationModule_ProvideDevicesAdapterFactory(Provider<IELApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevicesAdapter get() {
    // The application is fetched on each call. Before Devices.initialize has run in onCreate, the
    // module's lateinit read throws.
    return provideDevicesAdapter(applicationProvider.get());
  }

  public static IELApplicationModule_ProvideDevicesAdapterFactory create(Provider<IELApplication> applicationProvider) {
    // Only stores the provider; no adapter is read until get().
    return new IELApplicationModule_ProvideDevicesAdapterFactory(applicationProvider);
  }

  public static DevicesAdapter provideDevicesAdapter(IELApplication application) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideDevicesAdapter(application));
  }
}
