/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fields of
 * a PermissionBiometricFragment instance get injected.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PermissionBiometricFragment.class
)
@GeneratedEntryPoint
public interface PermissionBiometricFragment_GeneratedInjector {
  /**
   * The component implements this method; calling it with the fragment sets each of that
   * fragment's injected fields.
   */
  void injectPermissionBiometricFragment(
      PermissionBiometricFragment permissionBiometricFragment);
}
