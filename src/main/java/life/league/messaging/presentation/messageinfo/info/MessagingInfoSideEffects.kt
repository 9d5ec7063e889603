/*
 * Runs the info screen's non-state work after actions, popping the navigation back stack and
 * logging analytics.
 */
package life.league.messaging.presentation.messageinfo.info

import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.messaging.analytics.trackThreadDetailsLoaded

class MessagingInfoSideEffects(
    private val navController: NavController,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Each lambda reacts to one action and ignores the rest; neither uses the action callback or
     * the state it receives.
     */
    val sideEffects: List<suspend ((MessageInfoActions) -> Unit, MessageInfoState, MessageInfoActions) -> Unit> = listOf(
        { _, _, actions ->
            when (actions) {
                is MessageInfoActions.NavigateBack -> {
                    this.navController.popBackStack()
                }
                else -> {}
            }
        },
        { _, _, action ->
            when (action) {
                is MessageInfoActions.SetGroupName -> {
                    // Fires on every SetGroupName action, so setting the name again logs the event
                    // again.
                    analyticsTracker.trackThreadDetailsLoaded()
                }
                else -> {}
            }
        }
    )
}
