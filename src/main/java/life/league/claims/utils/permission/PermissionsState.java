package life.league.claims.utils.permission;

import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;

@Stable
public interface PermissionsState {
  /** Refers to the current status of the permission. */
  @NotNull
  PermissionStatus getStatus();
  /** Launch the permission request. */
  void launchPermissionsLauncher();
}
