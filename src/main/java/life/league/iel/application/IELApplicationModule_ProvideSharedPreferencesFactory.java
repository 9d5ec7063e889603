/*
 * Produces the app's SharedPreferences from the application Context and the build configuration
 * provider, passing both to IELApplicationModule.INSTANCE.provideSharedPreferences. The scope
 * metadata records Singleton, but the factory itself caches nothing. Each get() reads both
 * providers and calls the module again, so any single-instance behaviour must come from whatever
 * holds this factory.
 */
package life.league.iel.application;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Supplies the Context bound under the ApplicationContext qualifier that the class metadata
  // names.
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public IELApplicationModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get(), buildConfigProvider.get());
  }

  public static IELApplicationModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<BuildConfigProvider> buildConfigProvider) {
    return new IELApplicationModule_ProvideSharedPreferencesFactory(contextProvider, buildConfigProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context,
      BuildConfigProvider buildConfigProvider) {
    // Both arguments are passed straight through to the module. A null result from the module
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedPreferences(context, buildConfigProvider));
  }
}
