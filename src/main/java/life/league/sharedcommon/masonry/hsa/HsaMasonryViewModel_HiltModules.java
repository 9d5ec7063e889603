/*
 * Registers HsaMasonryViewModel with Hilt in two places keyed by the same class-name string.
 * BindsModule puts the view model into the ViewModel map of the view-model component, and
 * KeyModule adds that key to the key set of the activity-retained component.
 */
package life.league.sharedcommon.masonry.hsa;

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
    topLevelClass = HsaMasonryViewModel.class
)
public final class HsaMasonryViewModel_HiltModules {
  private HsaMasonryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HsaMasonryViewModel vm);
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
      // Must stay identical to the @StringKey above so the key set entry matches the map key.
      return "life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel";
    }
  }
}
