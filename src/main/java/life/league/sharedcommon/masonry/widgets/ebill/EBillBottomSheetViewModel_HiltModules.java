/*
 * Registers the e-bill bottom sheet view model with Hilt in two halves. KeyModule adds its class
 * name to the set of view model keys in the activity-retained component. BindsModule maps the same
 * string to the view model inside the view model component. Both strings have to stay identical so
 * the key set entry and the map entry line up.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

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
    topLevelClass = EBillBottomSheetViewModel.class
)
public final class EBillBottomSheetViewModel_HiltModules {
  private EBillBottomSheetViewModel_HiltModules() {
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
      // Must equal the StringKey on binds below, character for character.
      return "life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EBillBottomSheetViewModel vm);
  }
}
