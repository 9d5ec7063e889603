/*
 * Registers the web-view view model with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into a map in ViewModelComponent, keyed by its class name. KeyModule adds the
 * same name to a key set in ActivityRetainedComponent. Both strings are identical, and looking the
 * view model up by name relies on them matching. Private constructors keep the holder and module
 * classes from being instantiated.
 */
package life.league.sharedcommon.ui.webview.simple;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = HighmarkWebViewViewModel.class
)
public final class HighmarkWebViewViewModel_HiltModules {
  private HighmarkWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HighmarkWebViewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel";
    }
  }
}
