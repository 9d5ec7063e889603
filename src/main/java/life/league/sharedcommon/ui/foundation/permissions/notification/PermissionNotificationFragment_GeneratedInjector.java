/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fields of
 * a PermissionNotificationFragment instance get injected.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PermissionNotificationFragment.class
)
@GeneratedEntryPoint
public interface PermissionNotificationFragment_GeneratedInjector {
  /**
   * The component implements this method; calling it with the fragment sets each of that
   * fragment's injected fields.
   */
  void injectPermissionNotificationFragment(
      PermissionNotificationFragment permissionNotificationFragment);
}
