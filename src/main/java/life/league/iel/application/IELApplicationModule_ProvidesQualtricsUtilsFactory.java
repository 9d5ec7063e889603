/*
 * Builds the utilities object from the application Context and the build configuration provider
 * through IELApplicationModule.INSTANCE.providesQualtricsUtils. Unlike the SharedPreferences
 * factory, its scope metadata is empty, so nothing marks the result as shared. Each get() returns
 * whatever a fresh module call produces. The providers are read only when get() runs, context
 * first.
 */
package life.league.iel.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.features.qualtrics.QualtricsUtils;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvidesQualtricsUtilsFactory implements Factory<QualtricsUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public IELApplicationModule_ProvidesQualtricsUtilsFactory(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public QualtricsUtils get() {
    // Both providers are queried on every call, so each use of this factory repeats the Context
    // and build configuration lookups before reaching the module.
    return providesQualtricsUtils(contextProvider.get(), buildConfigProvider.get());
  }

  public static IELApplicationModule_ProvidesQualtricsUtilsFactory create(
      Provider<Context> contextProvider, Provider<BuildConfigProvider> buildConfigProvider) {
    return new IELApplicationModule_ProvidesQualtricsUtilsFactory(contextProvider, buildConfigProvider);
  }

  public static QualtricsUtils providesQualtricsUtils(Context context,
      BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.providesQualtricsUtils(context, buildConfigProvider));
  }
}
