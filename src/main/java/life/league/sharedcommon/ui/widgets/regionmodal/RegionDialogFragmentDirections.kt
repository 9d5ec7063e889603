/*
 * Gives typed navigation actions out of the region dialog. A local action carries a deeplink to
 * the soft-logout destination, and the companion forwards the graph-wide actions.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class RegionDialogFragmentDirections private constructor() {
  data class ActionRegionDialogFragmentToSoftLogoutFragment(
    val targetDeeplink: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_regionDialogFragment_to_softLogoutFragment

    /**
     * Builds a new Bundle on each read. The "targetDeeplink" key must match the argument name the
     * destination reads, or the value arrives missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("targetDeeplink", this.targetDeeplink)
        return result
      }
  }

  companion object {
    /**
     * Each global action simply delegates to MainNavGraphDirections with the same argument.
     */
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    public fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    public fun actionGlobalRegionDialog(): NavDirections = MainNavGraphDirections.actionGlobalRegionDialog()

    public fun actionRegionDialogFragmentToSoftLogoutFragment(targetDeeplink: String): NavDirections
        = ActionRegionDialogFragmentToSoftLogoutFragment(targetDeeplink)
  }
}
