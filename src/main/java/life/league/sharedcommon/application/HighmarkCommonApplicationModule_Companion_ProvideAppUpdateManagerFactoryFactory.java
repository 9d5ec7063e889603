/*
 * Dagger factory that yields an AppUpdateManager from the application Context, though its method
 * name ends in Factory. get reads the context from the provider and hands it to the static
 * provideAppUpdateManagerFactory, which delegates to HighmarkCommonApplicationModule.Companion.
 * The metadata records a Singleton scope and an ApplicationContext qualifier on the input.
 */
package life.league.sharedcommon.application;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get itself calls the module every time, so a single
 * shared instance relies on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory implements Factory<AppUpdateManager> {
  /**
   * Bound to the ApplicationContext qualifier, so it yields the application context rather than an
   * activity's.
   */
  private final Provider<Context> contextProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManagerFactory(contextProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory create(
      Provider<Context> contextProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManagerFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideAppUpdateManagerFactory(context));
  }
}
