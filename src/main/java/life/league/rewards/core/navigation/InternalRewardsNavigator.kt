/*
 * Opens Rewards screens by building a fixed path from RewardsPaths and handing it to
 * RewardsDeepLinker. Named screen methods use the internal route, which also falls back to the
 * public one. CTA destinations use the public route, except the program-library shortcut. No
 * method reports whether navigation succeeded.
 */
package life.league.rewards.core.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.analytics.trackProgramLibraryViewed
import life.league.rewards.core.navigation.RewardsDeepLinker.RewardsPaths

/** Helper class for navigating to and from screens in the Rewards :features. */
class InternalRewardsNavigator(
    private val deepLinker: RewardsDeepLinker,
    private val analyticsTracker: AnalyticsTracker
) {
    private fun navigateToDeepLink(
        navController: NavController,
        destination: String
    ) {
        // The internal route accepts the library, health-journey and points-dialog paths, and
        // passes any other path to the public route.
        deepLinker.navigateToDeepLinkInternally(
            navController.context,
            destination.toUri(),
            navController
        )
    }

    fun navigateToCtaDestination(
        navController: NavController,
        destination: String,
        moduleCategory: String?
    ) {
        // This is an exact string match, so "/app/health-programs", or a null category, takes the
        // else branch.
        if (moduleCategory != null && destination == HEALTH_PROGRAM_LIBRARY_SUFFIX) {
            analyticsTracker.trackProgramLibraryViewed(moduleCategory)
            navigateToHealthProgramLibrary(navController)
        } else {
            // On the public route, only destinations matching the redeem or achievements patterns
            // navigate. Any other destination does nothing, and the returned false is dropped.
            deepLinker.navigateToDeepLink(
                navController.context,
                destination.toUri(),
                navController
            )
        }
    }

    fun showPointsInfoDialog(navController: NavController) {
        navigateToDeepLink(
            navController,
            RewardsPaths.RewardsPointsPillInfoDialog.construct()
        )
    }

    fun navigateToRedeemRewards(navController: NavController) {
        navigateToDeepLink(
            navController,
            RewardsPaths.RedeemRewards.construct()
        )
    }

    fun navigateToViewAllAchievements(navController: NavController) {
        navigateToDeepLink(
            navController,
            RewardsPaths.ViewAllAchievements.construct()
        )
    }

    fun navigateToHealthProgramLibrary(navController: NavController) {
        // Steps up from the current screen first, so the library opens from its parent instead of
        // stacking on top.
        navController.navigateUp()
        navigateToDeepLink(
            navController,
            RewardsPaths.HealthProgramLibrary.construct()
        )
    }

    fun navigateToZendeDex(navController: NavController) {
        // Leaves the current screen before opening the health-journey tab, as the library method
        // does.
        navController.navigateUp()
        navigateToDeepLink(
            navController,
            RewardsPaths.ZendeDexActivities.construct()
        )
    }

    private companion object {
        @Deprecated("Used exclusively for historical reasons. New usages will break the build.")
        const val HEALTH_PROGRAM_LIBRARY_SUFFIX = "/health-programs"
    }
}
