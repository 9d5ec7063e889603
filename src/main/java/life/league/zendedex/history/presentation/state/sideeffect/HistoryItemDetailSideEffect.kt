/*
 * Turns a tap on a history item into an analytics action and a deeplink under the /member path. It
 * acts only on OpenHistoryItemDetail. It first sends the click-tracking action back through
 * sendAction so HistoryTabAnalyticsSideEffect can record it, then asks the navigation router to
 * open the link. A missing url or an unhandled link is logged rather than thrown.
 */
package life.league.zendedex.history.presentation.state.sideeffect

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.history.logError
import life.league.zendedex.history.domain.model.HistoryItemType
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.action.TrackHistoryTabAnalytics

class HistoryItemDetailSideEffect(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?,
) : suspend ((HistoryViewAction) -> Unit, HistoryViewState, HistoryViewAction) -> Unit {

    override suspend operator fun invoke(
        sendAction: (HistoryViewAction) -> Unit,
        state: HistoryViewState,
        action: HistoryViewAction,
    ) {
        if (action is HistoryViewAction.OpenHistoryItemDetail) {
            val url = action.url

            // A null url stops here, so neither analytics nor navigation happens.
            if (url == null) {
                logError(TAG, IllegalArgumentException("Cannot deeplink to null url"))
                return
            }

            // Base the deeplink to `/member`.
            val deeplink = "/member$url"
            val analyticsData = action.item.analyticsData

            when (action.item.itemType) {
                HistoryItemType.ACTIVITY -> {
                    sendAction(
                        TrackHistoryTabAnalytics.OnActivityItemClicked(
                            item = analyticsData,
                        )
                    )
                }

                HistoryItemType.CAMPAIGN -> {
                    sendAction(
                        TrackHistoryTabAnalytics.OnCampaignItemClicked(
                            item = analyticsData,
                        )
                    )
                }

                // Unsupported items send no analytics but still reach the navigation step below.
                HistoryItemType.NOT_SUPPORTED -> Unit
            }

            val handled = navigationRouter.navigateToDeeplink(
                uri = Uri.parse(deeplink),
                controller = navController,
            )

            // A false result is only logged, and no action is sent.
            if (!handled) {
                logError(TAG, IllegalStateException("Deeplink not handled: $deeplink"))
            }
        }
    }

    companion object {
        private const val TAG = "JourneyHistoryItemDetailSideEffect"
    }
}
