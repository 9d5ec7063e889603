/*
 * Supplies HighmarkDownloadBroadcastReceiver objects from the system DownloadManager, a
 * FragmentActivity and an ActivityResultRegistry. create wraps the three providers once, and each
 * get call resolves them and builds a new receiver through newInstance.
 */
package life.league.sharedcommon.ui.webview.authenticated.download;

import android.app.DownloadManager;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkDownloadBroadcastReceiver_Factory implements Factory<HighmarkDownloadBroadcastReceiver> {
  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * The activity comes from a provider, so each receiver gets whichever FragmentActivity the
   * binding supplies when get runs, not one fixed when the factory was created.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Supplies the ActivityResultRegistry given to the receiver as its third constructor argument.
   */
  private final Provider<ActivityResultRegistry> registryProvider;

  public HighmarkDownloadBroadcastReceiver_Factory(
      Provider<DownloadManager> downloadManagerProvider, Provider<FragmentActivity> activityProvider,
      Provider<ActivityResultRegistry> registryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.activityProvider = activityProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public HighmarkDownloadBroadcastReceiver get() {
    return newInstance(downloadManagerProvider.get(), activityProvider.get(), registryProvider.get());
  }

  public static HighmarkDownloadBroadcastReceiver_Factory create(
      Provider<DownloadManager> downloadManagerProvider, Provider<FragmentActivity> activityProvider,
      Provider<ActivityResultRegistry> registryProvider) {
    return new HighmarkDownloadBroadcastReceiver_Factory(downloadManagerProvider, activityProvider, registryProvider);
  }

  /**
   * Direct construction path, usable without providers when the download manager, activity and
   * registry are already at hand.
   */
  public static HighmarkDownloadBroadcastReceiver newInstance(DownloadManager downloadManager,
      FragmentActivity activity, ActivityResultRegistry registry) {
    return new HighmarkDownloadBroadcastReceiver(downloadManager, activity, registry);
  }
}
