/*
 * Turns the Application that applicationProvider yields into an IELApplication through
 * IELApplicationModule.INSTANCE.provideIELApplication, for Dagger to inject. get() fetches the
 * Application anew on each call and passes it to the static provideIELApplication, which can also
 * be called directly with an Application already in hand. create() only wraps a provider. A null
 * from the module throws in Preconditions.checkNotNullFromProvides instead of reaching the
 * injected class.
 */
package life.league.iel.application;

import android.app.Application;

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
public final class IELApplicationModule_ProvideIELApplicationFactory implements Factory<IELApplication> {
  private final Provider<Application> applicationProvider;

  public IELApplicationModule_ProvideIELApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IELApplication get() {
    return provideIELApplication(applicationProvider.get());
  }

  public static IELApplicationModule_ProvideIELApplicationFactory create(Provider<Application> applicationProvider) {
    return new IELApplicationModule_ProvideIELApplicationFactory(applicationProvider);
  }

  public static IELApplication provideIELApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideIELApplication(application));
  }
}
