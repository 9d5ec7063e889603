package life.league.claims.utils.permission

import androidx.compose.runtime.Stable

@Stable
interface PermissionsState {
    /** Refers to the current status of the permission. */
    val status: PermissionStatus

    /** Launch the permission request. */
    fun launchPermissionsLauncher()
}
