/*
 * Turns the team landing screen's overall load state into a stream of footer states. Once data is
 * loaded, the footer follows the selected tab; in any other state, a single empty footer is
 * emitted.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState

/**
 * emitAll suspends until its source completes, so a Loaded state keeps producing footers while the
 * tab flow runs. transformLatest cancels the previous tab's block whenever a new tab arrives.
 */
private suspend fun FlowCollector<TeamLandingFooterUiState>.emitFooterUiState(
    viewModel: TeamLandingViewModel,
    uiState: State<TeamLandingUiStateData>,
) = when (uiState) {
    is Loaded -> emitAll(viewModel.selectedTabStateFlow.transformLatest(
        footerUiStateLatest(
            viewModel = viewModel,
            data = uiState,
        )
    ))
    is Failed,
    is Loading,
    is Uninitialized -> emitAll(flowOf(TeamLandingFooterUiState.Empty))
}
