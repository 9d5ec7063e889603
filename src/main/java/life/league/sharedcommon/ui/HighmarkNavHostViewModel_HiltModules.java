/*
 * Registers HighmarkNavHostViewModel with Hilt's view model lookup through two modules keyed by
 * the same class-name string. BindsModule puts the view model into a string-keyed map of ViewModel
 * in the view model component. KeyModule adds that string to a key set in the activity-retained
 * component. The two strings must match for the view model to be found.
 */
package life.league.sharedcommon.ui;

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
    topLevelClass = HighmarkNavHostViewModel.class
)
public final class HighmarkNavHostViewModel_HiltModules {
  private HighmarkNavHostViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.HighmarkNavHostViewModel")
    public abstract ViewModel binds(HighmarkNavHostViewModel vm);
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

      // Must equal the StringKey above exactly; it is the fully qualified class name.
      return "life.league.sharedcommon.ui.HighmarkNavHostViewModel";
    }
  }
}
