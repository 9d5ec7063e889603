/*
 * Chooses the team landing footer for the selected pager tab and emits it into a footer collector.
 * The leaderboard tab draws on the view model's rank stream, and the highlights tab defers each
 * user-challenge state to the team-state emitter.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.Team

internal suspend fun FlowCollector<TeamLandingFooterUiState>.emitFooterForTab(
    viewModel: TeamLandingViewModel,
    teamDetails: State<*>,
    currentTab: TeamLandingPagerTab
) {
    when (currentTab) {
        TeamLandingPagerTab.Leaderboard -> {
            // Team details must already be a Loaded Team here, or these casts throw.
            val team = (teamDetails as Loaded).data as Team
            // Rank is shown only when hasJoined is true and the challenge is not upcoming;
            // otherwise the footer stays empty.
            if (team.challengeStatus != Challenge.Status.UPCOMING && team.hasJoined) {
                emitAll(
                    viewModel
                        .userTeamRankFlow
                        .onStart { emitFooterLoading() }
                        .map { it.toFooterUserRank() }
                )
            } else {
                emit(TeamLandingFooterUiState.Empty)
            }
        }
        TeamLandingPagerTab.Highlights -> {
            // transformLatest cancels the previous footer stream, such as a running join-button
            // stream, whenever a new user-challenge state arrives.
            emitAll(
                viewModel
                    .userChallengeFlow
                    .transformLatest { userChallengeState ->
                        emitFooterForTeamState(userChallengeState, viewModel, teamDetails)
                    }
            )
        }
    }
}
