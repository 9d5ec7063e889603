/*
 * Registers the delete-account ViewModel with Hilt's ViewModel support through two modules sharing
 * one string key. BindsModule, in the ViewModel component, binds the ViewModel into a map under
 * its fully qualified class name. KeyModule, in the activity-retained component, contributes the
 * same name to a key set.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount;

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
    topLevelClass = DeleteAccountViewModel.class
)
public final class DeleteAccountViewModel_HiltModules {
  /**
   * Only a container for the nested modules, never instantiated.
   */
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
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
      // Same key as the map binding above. Renaming or moving the ViewModel class requires
      // changing both strings.
      return "life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel";
    }
  }
}
