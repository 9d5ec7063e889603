/*
 * Builds the team landing screen state from the separately loaded team, highlights, leaderboard,
 * rank and footer inputs. It is a pure function: every input passes through unchanged except for
 * two derived flags, showEmptyLeaderboard and showTeamLeaderboardInviteBanner, and both depend on
 * the team having loaded.
 */
package life.league.zendedex.challenges.challenge.team

import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.canInviteFriends
import life.league.zendedex.challenges.paging.PaginationData

internal fun combineTeamLandingUiState(
    teamState: State<Team>,
    highlightsPage: PaginationData<HighlightCardUiModel>,
    pagerTab: TeamLandingPagerTab,
    leaderboardState: State<LeaderboardUiModel>,
    teamRankState: State<TeamRankUiModel>,
    footerState: TeamLandingFooterUiState,
): TeamLandingUiState {
    // A leaderboard counts as present while it is loading or once it has entries
    val hasLeaderboard = when (leaderboardState) {
        is Loaded -> leaderboardState.data.leaderboardEntries.isNotEmpty()
        is Loading -> true
        else -> false
    }
    // Any team state other than Loaded, such as Loading or a failure, yields null here.
    val teamOrNull = if (teamState is Loaded) teamState.data else null
    // The invite banner shows only for a loaded team that canInviteFriends, and the tabs always
    // come in the fixed order Highlights, Leaderboard. For example, an active team with a Loaded
    // leaderboard of zero entries gives showEmptyLeaderboard true. The same team while the
    // leaderboard is Loading gives false. An UPCOMING challenge gives true whatever the
    // leaderboard holds.
    return TeamLandingUiState(
        showEmptyLeaderboard = when (teamOrNull) {
            // Null rather than false leaves the empty state undecided until the team is known.
            null -> null
            else -> teamOrNull.challengeStatus == Challenge.Status.UPCOMING || !hasLeaderboard
        },
        showTeamLeaderboardInviteBanner = teamOrNull != null
            && teamOrNull.canInviteFriends,
        teamDetailsState = teamState,
        highlightCards = highlightsPage,
        leaderboardState = leaderboardState,
        tabs = listOf(TeamLandingPagerTab.Highlights, TeamLandingPagerTab.Leaderboard),
        selectedTab = pagerTab,
        teamRankState = teamRankState,
        footerState = footerState,
    )
}
