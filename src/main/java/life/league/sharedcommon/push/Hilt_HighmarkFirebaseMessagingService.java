/*
 * Base class that HighmarkFirebaseMessagingService extends to receive its dependencies. onCreate
 * calls inject() before the Firebase service's own onCreate. inject() obtains the component
 * through a lazily created ServiceComponentManager. It then casts that component to the generated
 * injector interface and injects this object once. The componentManager field is shared state,
 * created under double-checked locking.
 */
package life.league.sharedcommon.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HighmarkFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Dedicated monitor for creating the component manager, so the lock is not taken on the service
   * object itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a manager published by one thread is seen fully built by others during the
   * unlocked first check.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * Stops a second inject() call on the same object from overwriting fields already set.
   */
  private boolean injected = false;

  public Hilt_HighmarkFirebaseMessagingService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    // Called at most once per service, from componentManager(); overriding it changes which
    // manager supplies the component.
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once without the lock as a fast path, then again inside it, so two racing threads
    // create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Sets the flag before injecting, so a re-entrant call during injection does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HighmarkFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectHighmarkFirebaseMessagingService(UnsafeCasts.<HighmarkFirebaseMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate() so injected fields are already set when the parent's creation
    // logic, or later callbacks, use them; @CallSuper means subclass overrides must call this or
    // they get no injection.
    inject();
    super.onCreate();
  }
}
