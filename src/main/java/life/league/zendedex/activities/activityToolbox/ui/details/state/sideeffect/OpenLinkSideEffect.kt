/*
 * Handles the open-link action on the activity toolbox details screen by sending the link's URL
 * through the navigation router. Only OpenLink actions are acted on; any other action, the state
 * and the reduce callback are left untouched. One exact marker value is swapped for a limit-dialog
 * deeplink with a localized title and description. Any other URL is trimmed and parsed as given.
 * When the router reports that navigation failed, an error is logged with the link.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.navigation.NavigationRouter
import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.navigation.buildHealthProgramsLimitDialogDeeplink

@StabilityInferred(parameters = 0)
class OpenLinkSideEffect(
    private val navigationRouter: NavigationRouter,
    private val stringProvider: StringProvider,
) : suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {

    @SuppressLint("UseKtx")
    override suspend fun invoke(
        reduce: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction,
    ) {
        (action as? ActivityToolboxDetailsAction.OpenLink)?.also { link ->
            val url = link.url
            val navController = link.navController
            val context = link.context
            // The comparison uses the raw, untrimmed URL, so " show_activities_limit" with a
            // leading space misses this branch.
            val didSuccessfullyNavigate = if (url == HREF_SHOW_ACTIVITIES_LIMIT) {
                navigationRouter.navigateWithBrowserSupport(
                    uri = Uri.parse(
                        buildHealthProgramsLimitDialogDeeplink(
                            title = stringProvider.getString(R.string.zendedex_dialog_activities_limit_title),
                            description = stringProvider.getString(R.string.zendedex_dialog_activities_limit_description),
                        )
                    ),
                    controller = navController,
                    context = context,
                )
            } else {
                navigationRouter.navigateWithBrowserSupport(
                    uri = Uri.parse(url.trim()),
                    controller = navController,
                    context = context,
                )
            }
            // The log records the original URL as received, not the trimmed one or the built
            // deeplink.
            if (didSuccessfullyNavigate.not()) {
                ActivityLogger.e(
                    message = "Error navigating to link",
                    tag = TAG,
                    metaData = mapOf(
                        "deeplink" to url,
                    ),
                )
            }
        }
    }

    companion object {
        private const val TAG = "OpenLinkSideEffect"
        /**
         * Must match the link URL exactly, case and whitespace included.
         */
        private const val HREF_SHOW_ACTIVITIES_LIMIT = "show_activities_limit"
    }
}
