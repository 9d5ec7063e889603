/*
 * Builds an IsPushNotificationEnabledUseCase for Dagger from three dependencies held as Providers:
 * a NotificationManagerCompat, a LifecycleOwner for the process and a Hilt ViewModelLifecycle.
 * Each get() resolves all three and passes them to newInstance, which calls the use case
 * constructor with the arguments in the same order. create wraps three providers in a new factory.
 */
package life.league.sharedcommon.domain.usecase;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("life.league.sharedcommon.injection.qualifier.ForApplication")
@DaggerGenerated
public final class IsPushNotificationEnabledUseCase_Factory implements Factory<IsPushNotificationEnabledUseCase> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<LifecycleOwner> processLifecycleOwnerProvider;

  private final Provider<ViewModelLifecycle> lifecycleProvider;

  public IsPushNotificationEnabledUseCase_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LifecycleOwner> processLifecycleOwnerProvider,
      Provider<ViewModelLifecycle> lifecycleProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public IsPushNotificationEnabledUseCase get() {
    // Arguments are resolved left to right: the notification manager, then the process lifecycle
    // owner, then the ViewModel lifecycle. Each call resolves all three again.
    return newInstance(notificationManagerCompatProvider.get(), processLifecycleOwnerProvider.get(), lifecycleProvider.get());
  }

  public static IsPushNotificationEnabledUseCase_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LifecycleOwner> processLifecycleOwnerProvider,
      Provider<ViewModelLifecycle> lifecycleProvider) {
    return new IsPushNotificationEnabledUseCase_Factory(notificationManagerCompatProvider, processLifecycleOwnerProvider, lifecycleProvider);
  }

  public static IsPushNotificationEnabledUseCase newInstance(
      NotificationManagerCompat notificationManagerCompat, LifecycleOwner processLifecycleOwner,
      ViewModelLifecycle lifecycle) {
    return new IsPushNotificationEnabledUseCase(notificationManagerCompat, processLifecycleOwner, lifecycle);
  }
}
