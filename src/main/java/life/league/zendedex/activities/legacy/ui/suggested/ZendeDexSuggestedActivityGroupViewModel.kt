/*
 * Builds the suggested-group screen state and sends its view analytics event. The group's outcome
 * flow is logged on failure, joined with the user's time zone into a UI model, and exposed as a
 * StateFlow that starts at Loading. The view event is coordinated through the screenViewPending
 * flag, which both the map step and trackScreenLoadedEvent read and clear. Either the current
 * Loaded value or a later Success sends the event, so each call yields at most one event. The
 * upstream runs only while state has collectors.
 */
package life.league.zendedex.activities.legacy.ui.suggested

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.legacy.analytics.viewSuggestedActivityGroupList
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.zendedex.activities.legacy.usecase.FetchUserTimeZoneUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * groupId is read once, when state is built: it selects the group to fetch and tags failure logs.
 */
internal class ZendeDexSuggestedActivityGroupViewModel(
    groupId: String,
    getSuggestedActivitiesForGroup: (String) -> Flow<Outcome<SuggestedActivityGroupResponse>>,
    val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    // Set by a resume that finds no loaded group; the next loaded group then sends its event.
    private var screenViewPending = false

    /**
     * WhileSubscribed() with no timeout stops the upstream when the last collector leaves and
     * restarts it on the next one, so the group and time zone can be fetched again.
     */
    val state: StateFlow<State<ZendeDexSuggestedActivityGroupUiModel>> = getSuggestedActivitiesForGroup(groupId)
        .map { outcome ->
            when (outcome) {
                is Success -> {
                    // Fires only for a resume that came before the group loaded, so a reload on
                    // resubscription does not send the event again.
                    if (screenViewPending) {
                        screenViewPending = false
                        analyticsTracker.viewSuggestedActivityGroupList(outcome.response.suggestedActivityGroup)
                    }
                    // Rewraps the response so that both branches yield an Outcome for
                    // flatMapSuccess.
                    Success(outcome.response)
                }
                is Failure -> {
                    // The group id goes into the log's extra data so failures can be traced to one
                    // group.
                    ActivityLogger.e(
                        TAG,
                        "Error fetching suggested activities for group",
                        outcome.throwable,
                        mapOf("suggestedActivityGroupId" to groupId),
                        true
                    )
                    // The failure passes on unchanged, so the screen can show an error instead of
                    // Loading.
                    outcome
                }
            }
        }
        .flatMapSuccess { suggestedActivityGroupResponse ->
            fetchUserTimeZoneUseCase().map { userTimeZoneOutcome ->
                Success(
                    ZendeDexSuggestedActivityGroupUiModel(
                        suggestedActivityGroupResponse = suggestedActivityGroupResponse,
                        userTimeZone = userTimeZoneOutcome,
                    )
                )
            }
        }
        .state()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())

    /**
     * Sends the event once per call: at once when the state is Loaded; while Loading, or after a
     * failure, with the next loaded group.
     */
    fun trackScreenLoadedEvent() {
        // Set before the check so that, if nothing is loaded yet, the map's Success branch sends
        // the event later.
        screenViewPending = true
        (state.value as? Loaded)?.data?.suggestedActivityGroupResponse?.suggestedActivityGroup?.let { suggestedActivityGroup ->
            screenViewPending = false
            // The flag is cleared first, so a later Success from a reload does not send a second
            // event.
            analyticsTracker.viewSuggestedActivityGroupList(suggestedActivityGroup)
        }
    }

    companion object {
        /**
         * Used only as the tag of the failure log in state's map.
         */
        private const val TAG = "ZendeDexSuggestedActivityViewModel"
    }
}
