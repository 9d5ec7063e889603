package life.league.rewards.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.NavigationRouter
import life.league.core.util.Log
import life.league.core.util.NavigationUtils

/**
 * This class handles deep links into the `rewards` module.
 * Internal deeplinks allow jumping directly to pages deep in a module, but
 * public deep links from external sources shouldn't be able to access
 * arbitrary controllers within `rewards`.  This prevents that.
 */
class RewardsDeepLinker(private val navigationRouter: NavigationRouter) : DeepLinker {

    /**
     * This internal deep linker only allows externally spawning certain destinations, but
     * it allows declaring others internal that should never be re-entered from public-facing
     * endpoints.
     */
    sealed class RewardsPaths(path: Regex) : DeepLink(path) {
        /**
         * matches() needs the whole path to match. The "/app" prefix is optional, but extra
         * segments fail: "/member/rewards-points-info-dialog" matches, while
         * "/member/rewards-points-info-dialog/x" does not.
         */
        object RewardsPointsPillInfoDialog : RewardsPaths(Regex("^(/app)?/member/rewards-points-info-dialog")) {
            override val construct: () -> String = { "/app/member/rewards-points-info-dialog" }
        }

        object RedeemRewards : RewardsPaths(Regex("^(/app)?/member/get-rewarded")) {
            override val construct: () -> String = { "/app/member/get-rewarded" }
        }

        /**
         * The "?tab=0" part is optional, so the path matches with or without it.
         */
        object ZendeDexActivities : RewardsPaths(Regex("^(/app)?/member/health-journey(\\?tab=0)?")) {
            override val construct: () -> String = { "/app/member/health-journey?tab=0" }
        }

        object ViewAllAchievements : RewardsPaths(
            Regex("^(/app)?/member/achievements")
        ) {
            override val construct: () -> String = { "/app/member/achievements" }
        }

        object HealthProgramLibrary : RewardsPaths(Regex("^(/app)?/member/health-programs")) {
            override val construct: () -> String = { "/app/member/health-programs" }
        }
    }

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?,
    ): Boolean {
        // Only these two paths are reachable from public links, and only with a NavController.
        // Everything else, including a null controller, returns false without navigating.
        return if (
            navController != null &&
            listOf(
                RewardsPaths.RedeemRewards.path,
                RewardsPaths.ViewAllAchievements.path
            ).any { it.matches(buildPath(url)) }
        ) {
            // buildUri fills in a missing scheme or host before routing.
            val couldNavigate = navigationRouter.navigateToDeeplink(buildUri(url), navController)

            if (!couldNavigate) {
                // A failure is logged with the destination path, but the result is still returned
                // rather than thrown.
                Log.e(
                    "Rewards.Core",
                    message = "Couldn't navigate safely to the requested deeplink. Internal error.",
                    metaData = mapOf(
                        "destination" to buildPath(url)
                    ),
                    moduleName = ":rewards:core"
                )
            }
            // The router's result is returned so callers can tell a failed navigation apart.
            couldNavigate
        } else {
            false
        }
    }

    /**
     * Handles deep link navigation *within* the rewards module, which includes health journey,
     * rewards points pill, health program library.
     * This should be used for anything coming from any other deep link type.
     * External events should only use [navigateToDeepLink], which will restrict the access
     * to only the external-facing deep links in the rewards module.
     */
    internal fun navigateToDeepLinkInternally(
        context: Context,
        url: Uri,
        navController: NavController,
        navOptions: NavOptions? = null,
    ): Boolean {
        // Internal-only paths are checked first. Anything else falls through to the public check,
        // so internal callers can reach all five paths.
        return if (listOf(
                RewardsPaths.HealthProgramLibrary.path,
                RewardsPaths.ZendeDexActivities.path,
                RewardsPaths.RewardsPointsPillInfoDialog.path
            ).any { it.matches(buildPath(url)) }
        ) {
            val couldNavigate = navigationRouter.navigateToDeeplink(buildUri(url), navController)
            if (!couldNavigate) {
                Log.e(
                    "Rewards.Core",
                    message = "Couldn't navigate internally and safely to the requested deeplink. Internal error.",
                    metaData = mapOf(
                        "destination" to buildPath(url)
                    ),
                    moduleName = ":rewards:core"
                )
            }
            couldNavigate
        } else {
            navigateToDeepLink(context, url, navController, navOptions)
        }
    }

    /**
     * Parse an [incomingUri], falling back to a default scheme and host when it
     * doesn't specify them.
     */
    private fun buildUri(incomingUri: Uri): Uri =
        buildPath(incomingUri).let { path ->
            Uri.parse(NavigationUtils.constructUrl(incomingUri.scheme ?: DEFAULT_SCHEME, incomingUri.host ?: DEFAULT_HOST, path, incomingUri.query))
        }

    /**
     * These are the fallbacks for buildUri. A relative URI such as "/app/member/achievements" gets
     * scheme "https" and host DEFAULT_HOST.
     */
    private companion object {
        @Deprecated("Used exclusively for historical reasons. New usages will break the build.")
        const val DEFAULT_HOST = "app.internal.example"

        @Deprecated("Used exclusively for historical reasons. New usages will break the build.")
        const val DEFAULT_SCHEME = "https"
    }
}
