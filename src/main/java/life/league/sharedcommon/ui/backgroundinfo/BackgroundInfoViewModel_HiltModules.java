/*
 * Registers BackgroundInfoViewModel with Hilt through two modules that use the same fully
 * qualified class name. BindsModule puts the ViewModel into the ViewModelComponent map under that
 * string key. KeyModule adds the same string to the key set in the ActivityRetainedComponent, so
 * the key-set entry lines up with the map entry.
 */
package life.league.sharedcommon.ui.backgroundinfo;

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
    topLevelClass = BackgroundInfoViewModel.class
)
public final class BackgroundInfoViewModel_HiltModules {
  /**
   * Only holds nested modules; the private constructor blocks instantiation.
   */
  private BackgroundInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundInfoViewModel vm);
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
      return "life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel";
    }
  }
}
