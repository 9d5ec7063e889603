/*
 * Stable contract exposing permission status and a call to launch the permission request.
 */
package com.tellarel.thirdparty.shared.utils;

import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;

@Stable
public interface PermissionsState {
   @NotNull
   PermissionStatus getStatus();

   void launchPermissionsLauncher();
}
