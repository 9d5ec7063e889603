/*
 * Registers the e-bill view model with Hilt. KeyModule contributes its fully qualified class name
 * to the key set in the activity-retained component. BindsModule puts the view model into the view
 * model map under that same string in the view model component.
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
    topLevelClass = EbillViewModel.class
)
public final class EbillViewModel_HiltModules {
  private EbillViewModel_HiltModules() {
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
      // Kept equal to the StringKey below so the key set entry and the map entry match.
      return "life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EbillViewModel vm);
  }
}
