/*
 * Registers WelcomeEligibleViewModel with Hilt's view model lookup through two modules, both keyed
 * by the view model's fully qualified class name.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible;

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
    topLevelClass = WelcomeEligibleViewModel.class
)
public final class WelcomeEligibleViewModel_HiltModules {
  private WelcomeEligibleViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into Hilt's view model map in the view model component, under its
     * class name string, so a lookup by that string returns this instance.
     */
    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeEligibleViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the key set held by the activity retained component. The
     * literal matches the StringKey above so that both registrations name one view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel";
    }
  }
}
