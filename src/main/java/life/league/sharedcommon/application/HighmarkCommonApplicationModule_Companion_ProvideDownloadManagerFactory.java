/*
 * Dagger factory that gets the system DownloadManager from the application Context. get reads the
 * context from its provider and passes it to the static provideDownloadManager.
 * provideDownloadManager delegates to HighmarkCommonApplicationModule.Companion and throws if the
 * result is null. Unlike the app update manager binding, no scope is recorded.
 */
package life.league.sharedcommon.application;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory create(
      Provider<Context> contextProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    // A null DownloadManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideDownloadManager(context));
  }
}
