/*
 * Loads history data when LoadHistoryData arrives. It reads the user's time zone, fetches history,
 * and reports the result back as either a data action or a full-screen error action.
 */
package life.league.zendedex.history.presentation.state.sideeffect

import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import life.league.zendedex.history.domain.usecase.FetchHistoryUseCase
import life.league.zendedex.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction

class LoadHistorySideEffect(
    private val fetchJourneyHistory: FetchHistoryUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
) : suspend ((HistoryViewAction) -> Unit, HistoryViewState, HistoryViewAction) -> Unit {

    override suspend operator fun invoke(
        sendAction: (HistoryViewAction) -> Unit,
        state: HistoryViewState,
        action: HistoryViewAction,
    ) {
        if (action != HistoryViewAction.LoadHistoryData) return

        // Only the first value of the time-zone flow is used. If the flow ends without one, the
        // device default zone is used.
        val userTimeZone = fetchUserTimeZoneUseCase()
            .firstOrNull() ?: TimeZone.getDefault()

        // Called with no page argument, unlike LoadNextPageSideEffect. The first fold branch sends
        // the loaded data with the zone, and the second sends a full-screen error.
        fetchJourneyHistory()
            .fold(
                { sendAction(HistoryViewAction.ShowHistoryData(it, userTimeZone)) },
                { sendAction(HistoryViewAction.ShowFullScreenError) }
            )
    }
}
