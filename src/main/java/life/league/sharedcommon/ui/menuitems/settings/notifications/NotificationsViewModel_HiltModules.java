/*
 * Registers NotificationsViewModel with Hilt's view model lookup through two modules, both keyed
 * by the class's full name. BindsModule puts the view model into a string-keyed map in the view
 * model component, and KeyModule adds the same name to a key set in the activity-retained
 * component. Both strings must stay equal to the class's full name.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications;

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
    topLevelClass = NotificationsViewModel.class
)
public final class NotificationsViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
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
      return "life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel";
    }
  }
}
