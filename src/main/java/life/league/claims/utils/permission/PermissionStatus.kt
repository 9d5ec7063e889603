/*
 * Two outcomes of a permission check; Denied also carries the rationale flag.
 */
package life.league.claims.utils.permission

import androidx.compose.runtime.Stable

@Stable
sealed class PermissionStatus {

    object Granted : PermissionStatus()

    data class Denied(
        val shouldShowRational: Boolean
    ) : PermissionStatus()

}
