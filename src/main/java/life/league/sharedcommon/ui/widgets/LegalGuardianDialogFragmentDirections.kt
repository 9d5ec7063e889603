/*
 * Exposes the main graph's global actions from this dialog's scope. Each method passes its
 * arguments unchanged to MainNavGraphDirections and returns the NavDirections it builds.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

@StabilityInferred(parameters = 0)
class LegalGuardianDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String):
        NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    /**
     * This action takes no arguments.
     */
    fun actionGlobalRegionDialog(): NavDirections = MainNavGraphDirections.actionGlobalRegionDialog()
  }
}
