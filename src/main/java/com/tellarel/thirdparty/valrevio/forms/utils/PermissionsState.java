package com.tellarel.thirdparty.valrevio.forms.utils;

import androidx.compose.runtime.Stable;

import com.tellarel.thirdparty.shared.utils.PermissionStatus;

import org.jetbrains.annotations.NotNull;

@Stable
public interface PermissionsState {

    /**
     * The current permission or feature status
     */
    @NotNull
    PermissionStatus getStatus();

    /**
     * Launches the permission request flow.
     * <br></br>
     * This will prompt the user with a permission dialog.
     */
    void launchPermissionsLauncher();
}
