/*
 * Tracks one runtime permission's status as Compose state and requests it through a launcher
 * assigned from outside. The status is computed at construction and again only when
 * refreshPermissionsState is called, so callers must refresh after the launcher's result arrives
 * before getStatus reports a change.
 */
package com.tellarel.thirdparty.shared.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Stable
class ActivityPermissionState(
    private val permission: String,
    private val context: Context,
    private val activity: Activity
) :
    PermissionsState {

    /**
     * Left null here; it must be assigned before launchPermissionsLauncher runs, or that call
     * throws IllegalStateException.
     */
    var launcher: ActivityResultLauncher<String>? = null

    private fun computeStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionStatus.Granted
        } else {
            val shouldShowRationale: Boolean =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission,
                )
            PermissionStatus.Denied(shouldShowRational = shouldShowRationale)
        }

    /**
     * Holding the status in a MutableState lets composables that read getStatus recompose when
     * refreshPermissionsState writes a new value.
     */
    private val statusState: MutableState<PermissionStatus> = mutableStateOf(computeStatus())

    override fun getStatus(): PermissionStatus = statusState.value

    override fun launchPermissionsLauncher() {
        launcher?.launch(permission) ?: throw IllegalStateException("launcher can't be null")
    }

    /**
     * Checks the grant and the rationale flag again; nothing in this class calls it on its own.
     */
    fun refreshPermissionsState() {
        statusState.value = computeStatus()
    }
}
