/*
 * Registers WelcomeNotEligibleViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps the same name to the
 * view model in the view model component. The two string keys must stay identical, or the view
 * model cannot be found by its name.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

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
    topLevelClass = WelcomeNotEligibleViewModel.class
)
public final class WelcomeNotEligibleViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and cannot be
   * instantiated.
   */
  private WelcomeNotEligibleViewModel_HiltModules() {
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
      return "life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel")
    public abstract ViewModel binds(WelcomeNotEligibleViewModel viewModel);
  }
}
