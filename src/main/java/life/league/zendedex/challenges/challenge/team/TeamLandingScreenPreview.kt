/*
 * Renders TeamLandingScreen in three Compose previews, each wrapped in GenesisTheme once for every
 * GDSTheme that ThemePreviewProvider supplies. The shared TeamPreview value feeds the previews
 * that show a loaded team. The three previews differ only in team details state, tab list,
 * highlight cards, greeting binding and footer. Every callback is an empty lambda, so the screen
 * renders with no navigation or view model behind it. Each screen is pinned to 600 dp of height.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import life.league.core.observable.Loading
import life.league.core.observable.Success
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.paging.PaginationData
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Sample team shared as the Success payload by the first and third previews: an upcoming
 * challenge, a team the viewer is not a member of (isMember false) though isUserCreatedTeam is
 * true, one member and position 12. Being internal, it can also be reused by other code in the
 * module.
 */
internal val TeamPreview = Team(
    id = "1",
    name = "Team preview name",
    position = 12,
    memberCount = 1,
    isMember = false,
    avatar = "http://www.team.com/avatar",
    message = "Divide & Conquer",
    challengeId = "43M8oVbFpGFew0BrBDeBpm",
    challengeStatus = Challenge.Status.UPCOMING,
    userChallengeId = "userChallengeId",
    isUserCreatedTeam = true,
    challengeStartDate = ZoneId.of("UTC")
)

/**
 * Fully loaded case: team details succeed, both pager tabs are offered with Steps selected, the
 * leaderboard is still Loading and three highlight cards are present. This is the only preview
 * that passes bindGreeting as null rather than an empty lambda, so the parameter must be nullable.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun TeamLandingScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Only the second and third cards set lastWeekData, isAverage and lowerWins; the first sets
    // none of them. For example, the second card pairs data 65300 with lastWeekData 69344, a drop
    // of 4044 from the previous week. The Total wrapper's count is 5 although only three cards are
    // listed.
    TeamLandingScreen(
        modifier = Modifier.height(600.dp),
        innerPadding = PaddingValues(),
        state = TeamLandingUiState(
            teamDetailsState = Success(TeamPreview),
            tabs = listOf(TeamLandingPagerTab.Steps, TeamLandingPagerTab.Highlights),
            selectedTab = TeamLandingPagerTab.Steps,
            leaderboardState = Loading(),
            highlightCards = Total(
                contents = listOf(
                    HighlightCardUiModel(
                        id = "2",
                        members = 5,
                        title = "Member avg step",
                        data = 445250,
                        icon = R.drawable.ic_steps
                    ),
                    HighlightCardUiModel(
                        id = "3",
                        members = 5,
                        title = "Weekly avg. step",
                        data = 65300,
                        lastWeekData = 69344,
                        icon = R.drawable.ic_spark,
                        isAverage = true,
                        lowerWins = false,
                    ),
                    HighlightCardUiModel(
                        id = "4",
                        members = 1,
                        title = "Sam Walker",
                        data = 31585,
                        lastWeekData = 31085,
                        icon = R.drawable.ic_tie,
                        isAverage = true,
                        lowerWins = false,
                    ),
                ), count = 5
            ),
            showEmptyLeaderboard = true,
            showTeamLeaderboardInviteBanner = false,
            teamRankState = Uninitialized(),
            footerState = TeamLandingFooterUiState.Empty,
        ),
        bindGreeting = null,
        onInviteClicked = {},
        onRequestMoreHighlights = { },
        shouldHideCards = false,
        onRequestMoreLeaderboard = {},
        onTabSelected = { },
        onPrivacyClicked = { },
        onResyncSettingsClicked = {},
        onLoggingClicked = {},
        onFeedbackClicked = {},
        onBack = { },
        onNavigateEditAvatar = {},
    )
}

/**
 * Pre-load case: team details are Uninitialized, no tabs are offered, highlight cards use
 * PaginationData.default and the footer is Empty. bindGreeting is a non-null empty lambda here.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun TeamLandingScreenJoiningPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // selectedTab is Steps even though tabs is empty, so the state does not require the selected
    // tab to appear in the tab list.
    TeamLandingScreen(
        modifier = Modifier.height(600.dp),
        innerPadding = PaddingValues(),
        state = TeamLandingUiState(
            teamDetailsState = Uninitialized(),
            tabs = emptyList(),
            selectedTab = TeamLandingPagerTab.Steps,
            leaderboardState = Loading(),
            highlightCards = PaginationData.default,
            teamRankState = Uninitialized(),
            showEmptyLeaderboard = true,
            showTeamLeaderboardInviteBanner = false,
            footerState = TeamLandingFooterUiState.Empty,
        ),
        bindGreeting = {},
        onInviteClicked = {},
        onRequestMoreHighlights = { },
        shouldHideCards = false,
        onRequestMoreLeaderboard = {},
        onTabSelected = { },
        onPrivacyClicked = {},
        onResyncSettingsClicked = {},
        onLoggingClicked = {},
        onFeedbackClicked = {},
        onBack = {},
        onNavigateEditAvatar = {},
    )
}

/**
 * Same inputs as the pre-load case except that team details succeed and the footer is filled in
 * rather than Empty. The footer puts the team at position 1 of 9 measured ranks, with 0 points
 * until an increase and 100 points until a decrease, and hideFooter is false so the footer is not
 * hidden.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun TeamLandingScreenWithUserRank(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // teamRankState stays Uninitialized here, so the rank figures come only from footerState and
    // not from the team rank state.
    TeamLandingScreen(
        modifier = Modifier.height(600.dp),
        innerPadding = PaddingValues(),
        state = TeamLandingUiState(
            teamDetailsState = Success(TeamPreview),
            tabs = emptyList(),
            selectedTab = TeamLandingPagerTab.Steps,
            leaderboardState = Loading(),
            highlightCards = PaginationData.default,
            showEmptyLeaderboard = true,
            showTeamLeaderboardInviteBanner = false,
            footerState = TeamLandingFooterUiState(
                position = 1,
                totalMeasuredRanks = 9,
                pointsUntilPositionIncrease = 0,
                pointsUntilPositionDecrease = 100,
                currentLeaderboardType = DAILY,
                hideFooter = false,
            ),
            teamRankState = Uninitialized(),
        ),
        bindGreeting = {},
        onInviteClicked = {},
        onRequestMoreHighlights = { },
        shouldHideCards = false,
        onRequestMoreLeaderboard = {},
        onTabSelected = { },
        onPrivacyClicked = {},
        onResyncSettingsClicked = {},
        onLoggingClicked = {},
        onFeedbackClicked = {},
        onBack = {},
        onNavigateEditAvatar = {},
    )
}
