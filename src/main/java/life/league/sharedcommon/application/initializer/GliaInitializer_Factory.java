/*
 * Supplies GliaInitializer objects built from an Android Context and a BuildConfigProvider, both
 * pulled from providers on each `get()` call and handed to `newInstance`. The metadata records the
 * Hilt ApplicationContext qualifier, so the Context used is the binding qualified as the
 * application context.
 */
package life.league.sharedcommon.application.initializer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GliaInitializer_Factory implements Factory<GliaInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public GliaInitializer_Factory(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public GliaInitializer get() {
    return newInstance(contextProvider.get(), buildConfigProvider.get());
  }

  public static GliaInitializer_Factory create(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new GliaInitializer_Factory(contextProvider, buildConfigProvider);
  }

  /**
   * Takes its values directly, so the caller picks the Context here; the qualifier only applies
   * when the value comes through `get()`.
   */
  public static GliaInitializer newInstance(Context context,
      BuildConfigProvider buildConfigProvider) {
    return new GliaInitializer(context, buildConfigProvider);
  }
}
