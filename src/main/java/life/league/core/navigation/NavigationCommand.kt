/*
 * Closed set of commands a view model can emit: forward through NavDirections, to a deep link Uri,
 * back to a destination id, or a plain back. Being sealed, it allows exhaustive when checks.
 */
package life.league.core.navigation

import android.net.Uri
import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    data class DeepLinkTo(val uri: Uri) : NavigationCommand()
    data class BackTo(val destinationId: Int) : NavigationCommand()
    object Back : NavigationCommand()
}
