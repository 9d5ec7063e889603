/*
 * Defines the closed set of actions for the About Me home screen: fetching details, loading tabs
 * or the user, navigating, and selecting tabs. Every navigation action carries a NavController
 * that may be null, so whatever handles it must cope with a missing controller.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.navigation.NavController
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.homepage.contract.CareHomeTab

sealed class AboutMeHomeActions {
    /**
     * An object, because a fetch carries no data.
     */
    object FetchAboutMeDetails : AboutMeHomeActions()

    data class LoadedAboutMeTabs(
        val tabs: List<CareHomeTab>
    ) : AboutMeHomeActions()

    data class LoadedUser(
        val user: UserUIModel?,
    ) : AboutMeHomeActions()

    data class NavigateBack(
        val navController: NavController?
    ) : AboutMeHomeActions()

    data class NavigateToLink(
        val link: String,
        val navController: NavController?,
        val context: Context
    ) : AboutMeHomeActions()

    data class NavigateToRewards(
        val navController: NavController?
    ) : AboutMeHomeActions()

    data class OnClickMenu(
        val deepLink: String,
        val navController: NavController?
    ) : AboutMeHomeActions()

    /**
     * Carries the tab's string and its index together.
     */
    data class SelectDefaultTab(
        val tab: String,
        val tabIndex: Int
    ) : AboutMeHomeActions()

    data class SelectTab(
        val index: Int
    ) : AboutMeHomeActions()
}
