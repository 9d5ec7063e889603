/*
 * Dagger factory for the build-settings binding. get() resolves the application Context from its
 * provider, then calls the module's provideBuildConfigProvider through the static helper, which
 * rejects a null result.
 */
package life.league.iel.application;

import android.content.Context;
import life.league.sharedcommon.application.BuildConfigProvider;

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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideBuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final Provider<Context> contextProvider;

  public IELApplicationModule_ProvideBuildConfigProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildConfigProvider get() {
    // The Context is resolved again on each call; the QualifierMetadata marks it as the
    // @ApplicationContext binding.
    return provideBuildConfigProvider(contextProvider.get());
  }

  public static IELApplicationModule_ProvideBuildConfigProviderFactory create(Provider<Context> contextProvider) {
    // Only stores the Context provider; nothing is resolved until get().
    return new IELApplicationModule_ProvideBuildConfigProviderFactory(contextProvider);
  }

  public static BuildConfigProvider provideBuildConfigProvider(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null;
    // INSTANCE is the Kotlin object's single instance.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideBuildConfigProvider(context));
  }
}
