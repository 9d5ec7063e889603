/*
 * Feeds combineTeamLandingUiState fixed inputs (the default highlights page, the Highlights tab,
 * an Uninitialized rank and an empty footer) and varies only the team and the leaderboard. Each is
 * passed either as Loaded or as Loading. The tests then read the two derived flags,
 * showEmptyLeaderboard and showTeamLeaderboardInviteBanner, for each mix of team status and
 * leaderboard state.
 */
package life.league.zendedex.challenges.challenge.team

import java.time.ZoneId
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.paging.PaginationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The team landing state's rules: the empty-leaderboard card and the invite banner. */
class TeamLandingUiStateRulesTest {

    /**
     * Only the challenge status varies between teams; every other field is fixed, with the zone
     * set to UTC.
     */
    private fun team(status: Challenge.Status) = Team("t-1", "Walkers", 4, 6, true, "", "Step up", "c-1",
        status, "uc-1", true, ZoneId.of("UTC"))

    /**
     * A null team or leaderboard becomes Loading, not Uninitialized, so "absent" here always means
     * still loading.
     */
    private fun state(team: Team?, leaderboard: LeaderboardUiModel?) = combineTeamLandingUiState(
        teamState = team?.let { Loaded(it) } ?: Loading(),
        highlightsPage = PaginationData.default,
        pagerTab = TeamLandingPagerTab.Highlights,
        leaderboardState = leaderboard?.let { Loaded(it) } ?: Loading(),
        teamRankState = Uninitialized(),
        footerState = TeamLandingFooterUiState.Empty,
    )

    @Test
    fun emptyLeaderboardCardWaitsForTheTeamThenShowsForUpcomingOrEmptyBoards() {
        // A board with no entries, as the empty case for an active challenge.
        val empty = LeaderboardUiModel(emptyList(), emptyList(), 0, "", "")
        // While the team is still loading the flag is null (undecided), even though an empty board
        // has already loaded.
        assertNull(state(null, empty).showEmptyLeaderboard)
        // An upcoming challenge shows the card even while the leaderboard is still loading.
        assertEquals(true, state(team(Challenge.Status.UPCOMING), null).showEmptyLeaderboard)
        assertEquals(true, state(team(Challenge.Status.ACTIVE), empty).showEmptyLeaderboard)
        // For an active challenge whose board is still loading the flag is false, not null: only
        // the team's loading state yields null.
        assertEquals(false, state(team(Challenge.Status.ACTIVE), null).showEmptyLeaderboard)
    }

    @Test
    fun inviteBannerOnlyForAnInvitableLoadedTeam() {
        // Upcoming shows the banner; active and a still-loading team do not, whatever the
        // leaderboard holds (null throughout).
        assertTrue(state(team(Challenge.Status.UPCOMING), null).showTeamLeaderboardInviteBanner)
        assertFalse(state(team(Challenge.Status.ACTIVE), null).showTeamLeaderboardInviteBanner)
        assertFalse(state(null, null).showTeamLeaderboardInviteBanner)
    }
}
