/*
 * Builds a GetStringProvider from a Context drawn from the injected provider, leaving construction
 * to the module companion. The qualifier metadata names the Hilt ApplicationContext qualifier, so
 * the Context bound here is the application one, not an activity's. Each get() fetches the Context
 * again and calls the companion again, and a null result raises a NullPointerException.
 */
package life.league.sharedcommon.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.ui.util.GetStringProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory implements Factory<GetStringProvider> {
  /**
   * Read on every get(), never at construction, so the Context need not be ready until a
   * GetStringProvider is requested.
   */
  private final Provider<Context> contextProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringProvider get() {
    return provideGetStringProvider$highmark_prodRelease(contextProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the Provider, and applies the same non-null
   * check as get().
   */
  public static GetStringProvider provideGetStringProvider$highmark_prodRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideGetStringProvider$highmark_prodRelease(context));
  }
}
