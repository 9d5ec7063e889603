/*
 * Holds one runtime permission's current status in Compose state, so composables reading status
 * recompose when it changes. The status is computed once at construction and again only when
 * refreshPermissionsState runs. Before launchPermissionsLauncher is called, the owner must attach
 * a launcher.
 */
package life.league.claims.utils.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Stable
internal class InternalPermissionState(
    private val permission: String,
    private val context: Context,
    private val activity: Activity?
) : PermissionsState {
    /**
     * Set and cleared from outside this class; it stays null until attached.
     */
    var launcher: ActivityResultLauncher<String>? = null

    private val statusState = mutableStateOf(getPermissionState())

    private fun getPermissionState() : PermissionStatus{
        return if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(
                shouldShowRational = activity?.let {
                    ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                }
                    ?: false
            )
        }
    }

    override var status: PermissionStatus
    get() = statusState.value
    set(value){
        statusState.value = value
    }


    override fun launchPermissionsLauncher() {
        // Calling this before a launcher is attached, or after it is cleared, throws instead of
        // silently doing nothing.
        val currentLauncher = launcher ?: throw IllegalStateException("launcher can't be null")
        currentLauncher.launch(permission)
    }


    /**
     * Re-reads the system permission check, replacing whatever status was assigned before.
     */
    fun refreshPermissionsState() {
        status = getPermissionState()
    }



}
