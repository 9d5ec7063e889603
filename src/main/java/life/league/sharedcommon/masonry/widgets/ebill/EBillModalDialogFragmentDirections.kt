/*
 * Exposes the main graph's global actions under this fragment's name, forwarding each argument to
 * MainNavGraphDirections unchanged.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class EBillModalDialogFragmentDirections private constructor() {

  companion object {

    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String):
        NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    fun actionGlobalRegionDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalRegionDialog()
  }
}
