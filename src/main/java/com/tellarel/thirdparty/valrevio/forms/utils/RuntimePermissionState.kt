package com.tellarel.thirdparty.valrevio.forms.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tellarel.thirdparty.shared.utils.PermissionStatus

/**
 * A state object that can be hoisted to control and observe runtime permission status changes.
 *
 * @param permission a permission to request
 * @param context a context used to check the permission
 * @param activity an activity used to check whether a rationale should be shown
 */
@Stable
internal class RuntimePermissionState(
    private val permission: String,
    private val context: Context,
    private val activity:Activity
) : PermissionsState {

    var launcher: ActivityResultLauncher<String>? = null

    /**
     * Read once at construction. Later grants or denials, including changes made in system
     * settings, appear only after refreshPermissionsState.
     */
    private val statusState= mutableStateOf(checkStatus())

    override fun getStatus(): PermissionStatus = statusState.value

    fun refreshPermissionsState() {
        statusState.value = checkStatus()
    }

    private fun checkStatus(): PermissionStatus {
        val permissionCheckResult = ContextCompat.checkSelfPermission(
            context,
            permission
        )
        return if (permissionCheckResult == PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // This is false both before the first request and after the user chose not to be asked
            // again, so Denied(false) covers both cases.
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,permission)

            PermissionStatus.Denied(showRationale)
        }
    }

    override fun launchPermissionsLauncher() {
        // The launcher must be assigned before this is called, or it throws.
        launcher?.launch(permission) ?: throw IllegalStateException("launcher can't be null")
    }

}
