/*
 * Exposes the global navigation actions for the cohort modal. Each one passes its argument
 * unchanged to the matching MainNavGraphDirections factory and returns that NavDirections.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import androidx.navigation.NavDirections

import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class CaseManagementCohortModalFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    public fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    /**
     * Unlike the other three actions, this one takes no argument.
     */
    public fun actionGlobalRegionDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalRegionDialog()
  }
}
