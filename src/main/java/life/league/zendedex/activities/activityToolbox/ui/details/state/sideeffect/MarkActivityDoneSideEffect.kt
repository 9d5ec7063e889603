/*
 * Marks the displayed activity complete on the server when MarkDetailsActivityDone is dispatched,
 * unless the state already says the screen is closing. On success it emits the completion
 * analytics action. It then either keeps the action's CTA URL as pending or closes the screen. On
 * failure it logs, empties the pending URL and emits a localized error. ResetOngoingNetworkCall is
 * sent after either branch.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.CloseDetailsActivity
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.Error
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.MarkDetailsActivityDone
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ResetOngoingNetworkCall
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.SetPendingCtaUrl
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics.OnActivityCompleted
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Needs only the completion use case and the string provider for its error text.
 */
class MarkActivityDoneSideEffect(
    private val setActivityCompleteUseCase: SetActivityCompleteUseCase,
    private val stringProvider: StringProvider
) : suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {

    companion object {
        private const val TAG = "MarkActivityDoneSideEffect"
    }

    override suspend fun invoke(
        emitAction: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        when (action) {
            is MarkDetailsActivityDone -> {
                // When closeActivity is already true, nothing is sent or emitted at all, not even
                // ResetOngoingNetworkCall.
                if (!state.closeActivity) {
                    // The id is read from the loaded details in state, because this handler holds
                    // no activity id of its own.
                    val activityId = state.activityDetails.id
                    // A single request is made per dispatched action, and its Success or Failure
                    // result picks the branch.
                    when (val outcome = setActivityCompleteUseCase(activityId)) {
                        is Success -> {
                            // The analytics action is emitted before the navigation action in both
                            // success paths.
                            emitAction(OnActivityCompleted)
                            // Blank counts as absent, so a URL of only spaces closes the screen
                            // instead of being stored.
                            if (action.ctaUrl.isNotBlank()) {
                                // The URL is stored as pending with the flag set to true rather
                                // than opened here.
                                emitAction(SetPendingCtaUrl(action.ctaUrl, true))
                            } else {
                                // With no CTA URL, completing the activity closes the screen
                                // directly.
                                emitAction(CloseDetailsActivity)
                            }
                        }

                        is Failure -> {
                            ActivityLogger.e(
                                TAG,
                                "Error marking activity as done",
                                outcome.throwable,
                                mapOf(
                                    "activityId" to activityId,
                                    "httpErrorResponse" to outcome.errorResponse
                                )
                            )
                            // Called with the URL alone, so the second parameter takes its
                            // default, and the pending URL becomes empty.
                            emitAction(SetPendingCtaUrl(""))
                            // The failure message shown to the user is fixed, and the cause goes
                            // only to the log.
                            emitAction(
                                Error(
                                    stringProvider.getString(R.string.health_journey_activity_toolbox_failed_to_complete_activity)
                                )
                            )
                        }
                    }
                    // Emitted last in both branches, after the close, pending-URL or error
                    // actions.
                    emitAction(ResetOngoingNetworkCall)
                }
            }

            else -> {}
        }
    }
}
