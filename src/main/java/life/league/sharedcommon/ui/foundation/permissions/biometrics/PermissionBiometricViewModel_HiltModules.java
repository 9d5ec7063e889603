/*
 * Registers PermissionBiometricViewModel with Hilt's view model lookup in two halves that share
 * the same class-name string. BindsModule puts the view model into the ViewModel map of the view
 * model component. KeyModule adds that same string to the key set in the activity-retained
 * component. The outer class only groups the two modules and cannot be instantiated.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics;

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
    topLevelClass = PermissionBiometricViewModel.class
)
public final class PermissionBiometricViewModel_HiltModules {
  private PermissionBiometricViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule.provide returns, so a lookup by the key found in
     * the key set reaches this binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel")
    public abstract ViewModel binds(PermissionBiometricViewModel vm);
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
      return "life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel";
    }
  }
}
