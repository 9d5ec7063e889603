/*
 * Registers LogoutViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of keys. The two string literals are identical, so the set entry and the map entry
 * refer to the same view model.
 */
package life.league.sharedcommon.ui.foundation.logout;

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
    topLevelClass = LogoutViewModel.class
)
public final class LogoutViewModel_HiltModules {
  /**
   * The private constructor means this class only holds the nested modules and is never
   * instantiated.
   */
  private LogoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.foundation.logout.LogoutViewModel")
    public abstract ViewModel binds(LogoutViewModel viewModel);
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
      return "life.league.sharedcommon.ui.foundation.logout.LogoutViewModel";
    }
  }
}
