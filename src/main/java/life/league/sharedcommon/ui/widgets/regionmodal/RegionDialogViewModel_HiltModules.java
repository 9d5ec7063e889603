/*
 * Registers RegionDialogViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its full class name inside the view model component. KeyModule adds the same
 * name to a key set in the activity-retained component. The two strings must be identical, or the
 * view model cannot be looked up by key.
 */
package life.league.sharedcommon.ui.widgets.regionmodal;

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
    topLevelClass = RegionDialogViewModel.class
)
public final class RegionDialogViewModel_HiltModules {
  private RegionDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to the view model built for this component, exposed as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel")
    public abstract ViewModel binds(RegionDialogViewModel vm);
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
      // Must equal the StringKey on binds above, character for character.
      return "life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel";
    }
  }
}
