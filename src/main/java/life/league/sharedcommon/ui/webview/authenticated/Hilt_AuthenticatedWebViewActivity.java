/*
 * Base activity that injects AuthenticatedWebViewActivity and routes view model creation through
 * its component. Both constructors register a listener, so inject() runs when the context becomes
 * available, which happens inside super.onCreate before initSavedStateHandleHolder. The component
 * manager is created lazily and shared across threads. The saved-state holder set up in onCreate
 * is cleared in onDestroy.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticatedWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile makes a manager published inside the lock visible to threads that read it without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_AuthenticatedWebViewActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_AuthenticatedWebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override()
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking: the first test skips the lock once set, and the second stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no component, the holder stays null; onDestroy then skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
      // Init default extras
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are set only while the holder reports invalid, so a valid holder keeps the extras
        // it already has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  @Nullable
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so view models registered with the component are built
    // by it and all others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated calls harmless, so the members are injected only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((AuthenticatedWebViewActivity_GeneratedInjector) generatedComponent()).injectAuthenticatedWebViewActivity(UnsafeCasts.<AuthenticatedWebViewActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers runs where initSavedStateHandleHolder skipped setup or onCreate did
    // not complete.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
