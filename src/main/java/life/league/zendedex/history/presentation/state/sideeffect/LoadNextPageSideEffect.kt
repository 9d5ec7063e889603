/*
 * Loads the following page of history on LoadMore, using the page held in state.nextPage. It uses
 * the same time-zone lookup as the first load.
 */
package life.league.zendedex.history.presentation.state.sideeffect

import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import life.league.zendedex.history.domain.usecase.FetchHistoryUseCase
import life.league.zendedex.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction

class LoadNextPageSideEffect(
    private val fetchJourneyHistory: FetchHistoryUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
) : suspend ((HistoryViewAction) -> Unit, HistoryViewState, HistoryViewAction) -> Unit {

    override suspend operator fun invoke(
        sendAction: (HistoryViewAction) -> Unit,
        state: HistoryViewState,
        action: HistoryViewAction,
    ) {
        if (action !is HistoryViewAction.LoadMore) return

        val userTimeZone = fetchUserTimeZoneUseCase()
            .firstOrNull() ?: TimeZone.getDefault()

        // The first fold branch sends ShowNextPage with the fetched page and zone. The second
        // sends ShowLoadMoreError instead of the full-screen error used for the first load.
        fetchJourneyHistory(state.nextPage)
            .fold(
                { sendAction(HistoryViewAction.ShowNextPage(it, userTimeZone)) },
                { sendAction(HistoryViewAction.ShowLoadMoreError) }
            )
    }
}
