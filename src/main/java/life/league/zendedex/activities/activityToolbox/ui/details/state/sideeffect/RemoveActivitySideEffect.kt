/*
 * Deletes the activity shown on the details screen when a RemoveActivity action arrives. The id
 * comes from the current state, the repository result picks which action to send next, and each
 * path ends by dispatching ResetOngoingNetworkCall.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * A suspend function type over dispatch, state and action, so an instance can be invoked directly
 * like a lambda.
 */
class RemoveActivitySideEffect(
    private val zendeDexRepository: ZendeDexRepository,
    private val stringProvider: StringProvider,
) : suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {
    override suspend fun invoke(
        dispatch: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction,
    ) {

        // Any other action returns at once without calling the repository or dispatching anything.
        if (action !is ActivityToolboxDetailsAction.RemoveActivity) return
        // The id comes from the state's loaded details, not from the action.
        val activityId = state.activityDetails.id

        val response =
            zendeDexRepository.removeActivity(activityId)

        // Failure and Success are the two cases handled; for any other response type neither
        // branch runs, but the reset below still does.
        when (response) {
            is Failure -> {
                // The user sees only a generic localized message; the underlying error details go
                // to the log below.
                dispatch(
                    ActivityToolboxDetailsAction.Error(
                        stringProvider.getString(R.string.core_generic_error_description)
                    )
                )

                // The log entry carries the failing id and the HTTP error response as extra data
                // for diagnosis.
                ActivityLogger.e(
                    TAG,
                    "Error removing activity",
                    response.throwable,
                    mapOf("activityId" to activityId, "httpErrorResponse" to response.errorResponse)
                )
            }
            is Success -> {
                dispatch(ActivityToolboxDetailsAction.ShowActivityDeletedDialog)
            }
        }

        // This sits outside the when, so it is dispatched after the error or dialog action in both
        // branches.
        dispatch(ActivityToolboxDetailsAction.ResetOngoingNetworkCall)
    }

    companion object {
        private const val TAG = "RemoveActivitySideEffect"
    }
}
