/*
 * Registers MasonryHomeViewModel with Hilt's view-model support in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component, and BindsModule maps the same name
 * to the view model in the view-model component.
 */
package life.league.sharedcommon.masonry.home;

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
    topLevelClass = MasonryHomeViewModel.class
)
public final class MasonryHomeViewModel_HiltModules {
  private MasonryHomeViewModel_HiltModules() {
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
      // This string must equal the StringKey in BindsModule; if they differ, the key is advertised
      // but no view model is bound under it.
      return "life.league.sharedcommon.masonry.home.MasonryHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.masonry.home.MasonryHomeViewModel")
    public abstract ViewModel binds(MasonryHomeViewModel vm);
  }
}
