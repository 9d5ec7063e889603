/*
 * Forwards an activity result to FragmentExtensionKt.handlePermissionsResult after casting it to
 * Map, so any non-Map result throws ClassCastException.
 */
package life.league.core.extension;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
  public PermissionResultCallback() {}

  @Override public final void onActivityResult(Object result) {
    FragmentExtensionKt.handlePermissionsResult(((Map) result));
  }

  public PermissionResultCallback(int ignored) {}
}
