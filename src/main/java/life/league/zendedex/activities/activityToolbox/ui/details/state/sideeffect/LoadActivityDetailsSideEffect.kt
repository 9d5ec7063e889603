/*
 * Fetches an activity's details when LoadActivityDetails is dispatched and turns the result into
 * actions. It picks one of two use cases depending on whether a campaign id was supplied. It then
 * emits either the loaded details or an error, and the error path is also logged.
 * ResetOngoingNetworkCall follows in both cases, and every other action is ignored.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ActivityToolboxDetailsOutcome
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.Error
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.LoadActivityDetails
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ResetOngoingNetworkCall
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The default of true for enrolUser applies only when the argument is left out; an explicit null
 * from the caller stays null.
 */
class LoadActivityDetailsSideEffect(
    private val activityId: String,
    private val campaignId: String?,
    private val enrolUser: Boolean? = true,
    private val getActivityToolboxDetailsUseCase: GetActivityToolboxDetailsUseCase,
    private val getActivityToolboxDetailsWithActivityAndCampaignIdUseCase: GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
    private val stringProvider: StringProvider
) : suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {

    companion object {
        /**
         * Labels this handler's ActivityLogger entries.
         */
        private const val TAG = "LoadActivityDetailsSideEffect"
    }

    override suspend fun invoke(
        emitAction: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        when (action) {
            LoadActivityDetails -> {
                // Without a campaign id, only the activity id is sent. With one, for example "c1",
                // the campaign-aware use case receives the id, "c1" and enrolUser, even when
                // enrolUser is null.
                val outcome = if (campaignId == null) {
                    getActivityToolboxDetailsUseCase(activityId)
                } else {
                    getActivityToolboxDetailsWithActivityAndCampaignIdUseCase(
                        activityId,
                        campaignId,
                        enrolUser
                    )
                }

                // Both use cases return the networking Success or Failure result, which is mapped
                // to exactly one outcome action.
                when (outcome) {
                    is Success -> emitAction(
                        ActivityToolboxDetailsOutcome(outcome.response)
                    )

                    is Failure -> {
                        // requestError and jsonApiErrors are logged through toString, so a null in
                        // either appears as the text "null".
                        ActivityLogger.e(
                            TAG,
                            "Error fetching activity",
                            outcome.throwable,
                            mapOf(
                                "activityId" to activityId,
                                "httpErrorResponse" to outcome.requestError.toString(),
                                "jsonApiError" to outcome.jsonApiErrors.toString()
                            )
                        )
                        // The user gets only a fixed localized message, while the throwable and
                        // error details stay in the log.
                        emitAction(
                            Error(
                                stringProvider.getString(R.string.health_journey_activity_toolbox_failed_to_retrieve_activity)
                            )
                        )
                    }
                }

                // This runs after both success and failure, so the ongoing-call flag is cleared
                // whatever the outcome, and always after the outcome or error action.
                emitAction(ResetOngoingNetworkCall)
            }

            else -> {}
        }
    }
}
