/*
 * Base for the wrapper activity that injects its fields when a context first becomes available and
 * routes view model creation through its Hilt component. The component manager is created lazily
 * under double-checked locking. inject is guarded by a flag so it runs once. onCreate fetches a
 * saved-state holder from the manager, and onDestroy clears it.
 */
package life.league.sharedcommon.ui.glia;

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

public abstract class Hilt_GliaWrapperActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unsynchronized null check in componentManager sees a fully built instance
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  public Hilt_GliaWrapperActivity() {
    _initHiltInternal();
  }

  public Hilt_GliaWrapperActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called from both constructors, so injection is driven by the context-available callback and
   * subclasses never need to call inject themselves.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
    // The holder stays null when the application does not expose a component manager, so this
    // check prevents a null dereference on destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // Only an application that exposes a Hilt component yields a holder. An invalid holder is
    // seeded with the default creation extras so saved-state handles can be built for view models.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt-registered view models come from the component and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so any second call, whether from the callback or made
    // directly, does nothing.
    if (!injected) {
      injected = true;
      ((GliaWrapperActivity_GeneratedInjector) generatedComponent()).injectGliaWrapperActivity(UnsafeCasts.<GliaWrapperActivity>unsafeCast(this));
    }
  }
}
