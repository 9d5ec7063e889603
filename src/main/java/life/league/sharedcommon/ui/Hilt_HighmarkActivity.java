/*
 * Base activity that ties Hilt injection into the Android lifecycle. Either constructor registers
 * a context-available listener that calls inject, and inject runs only once. inject asks the
 * lazily built ActivityComponentManager for its component and casts it to
 * HighmarkActivity_GeneratedInjector to fill the HighmarkActivity subclass's fields. onCreate then
 * binds a SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package life.league.sharedcommon.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HighmarkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a second context-available callback cannot inject the activity twice.
   */
  private boolean injected = false;

  public Hilt_HighmarkActivity() {
    _initHiltInternal();
  }

  /**
   * Forwarding constructor that passes the content layout id to the superclass.
   */
  public Hilt_HighmarkActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() { @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManager gets a holder; otherwise the
    // field stays null, which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate, so ViewModels keep
    // being created through the default mechanism alongside the Hilt-bound ones.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call returns early instead of
      // injecting again.
      injected = true;
      ((HighmarkActivity_GeneratedInjector) generatedComponent()).injectHighmarkActivity(UnsafeCasts.<HighmarkActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unsynchronized read see a fully built
    // manager, and the inner check under the lock keeps createComponentManager to a single call
    // even when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
