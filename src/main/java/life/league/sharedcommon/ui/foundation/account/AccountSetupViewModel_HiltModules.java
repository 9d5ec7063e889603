/*
 * Registers AccountSetupViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds that same name to the set marked
 * HiltViewModelMap.KeySet, so the key set and the map must use identical strings.
 */
package life.league.sharedcommon.ui.foundation.account;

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
    topLevelClass = AccountSetupViewModel.class
)
public final class AccountSetupViewModel_HiltModules {
  private AccountSetupViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry; the StringKey below is the map key and
     * must equal the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSetupViewModel vm);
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
      // Renaming or moving the view model class requires changing this string and the StringKey
      // together.
      return "life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel";
    }
  }
}
