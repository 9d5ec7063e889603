/*
 * Registers the view model under its fully qualified class name in two places. KeyModule adds the
 * name to the key set in the activity-retained component, and BindsModule maps the same string to
 * the instance in the view model component. The two strings must match exactly, or the view model
 * is not found by that key.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AuthenticatedWebViewViewModel.class
)
public final class AuthenticatedWebViewViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a namespace for the two nested modules only.
   */
  private AuthenticatedWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, since this set entry and that map key
      // name the same view model.
      return "life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected view model under the ViewModel type without creating any new
     * instance.
     */
    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticatedWebViewViewModel vm);
  }
}
