/*
 * Holds everything the team landing screen renders in one immutable data class, with DEFAULT as
 * the starting value. Team details, leaderboard and team rank each have their own State, so each
 * can be loading, failed or loaded independently of the others. Highlight cards are held as
 * pagination data instead.
 */
package life.league.zendedex.challenges.challenge.team

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.paging.PaginationData

/**
 * showEmptyLeaderboard is nullable, and DEFAULT sets it to null, a third value distinct from true
 * and false.
 */
internal data class TeamLandingUiState(
    val teamDetailsState: State<Team>,
    val highlightCards: PaginationData<HighlightCardUiModel>,
    val showEmptyLeaderboard: Boolean?,
    val showTeamLeaderboardInviteBanner: Boolean,
    val leaderboardState: State<LeaderboardUiModel>,
    val tabs: List<TeamLandingPagerTab>,
    val selectedTab: TeamLandingPagerTab,
    val teamRankState: State<TeamRankUiModel>,
    val footerState: TeamLandingFooterUiState,
) {
    companion object {
        /**
         * Starting state. Team details and leaderboard begin as Loading, team rank begins as
         * Uninitialized, tabs are empty with Highlights selected, and the footer is Empty. The
         * data class copy function lets callers replace single fields while keeping the rest.
         */
        val DEFAULT = TeamLandingUiState(
            teamDetailsState = Loading(),
            highlightCards = PaginationData.default,
            tabs = listOf(),
            selectedTab = TeamLandingPagerTab.Highlights,
            leaderboardState = Loading(),
            teamRankState = Uninitialized(),
            showEmptyLeaderboard = null,
            showTeamLeaderboardInviteBanner = false,
            footerState = TeamLandingFooterUiState.Empty,
        )
    }
}
