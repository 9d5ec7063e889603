/*
 * Registers MultipleActivePlansViewModel with Hilt through two modules. A view-model-component
 * module puts the view model into a string-keyed ViewModel map, and an activity-retained module
 * adds the same string to Hilt's view model key set. Both strings are the fully qualified class
 * name and must match, because the key set tells Hilt which map entry to look up.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext;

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
    topLevelClass = MultipleActivePlansViewModel.class
)
public final class MultipleActivePlansViewModel_HiltModules {
  private MultipleActivePlansViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel")
    public abstract ViewModel binds(MultipleActivePlansViewModel vm);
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
      return "life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel";
    }
  }
}
