/*
 * Builds a NotificationManagerCompat from a Context supplied through the injected provider,
 * leaving the actual construction to the module companion. The qualifier metadata ties that
 * Context to the Hilt ApplicationContext qualifier, so the binding is fed the application context.
 * Each get() looks up the Context again, and a null result turns into a NullPointerException.
 */
package life.league.sharedcommon.application;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory implements Factory<NotificationManagerCompat> {
  /**
   * Looked up only inside get(), so building the factory needs no Context.
   */
  private final Provider<Context> contextProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat$highmark_prodRelease(contextProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory(contextProvider);
  }

  /**
   * Static entry point for callers holding a Context directly, with the same non-null guarantee as
   * get().
   */
  public static NotificationManagerCompat provideNotificationManagerCompat$highmark_prodRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideNotificationManagerCompat$highmark_prodRelease(context));
  }
}
