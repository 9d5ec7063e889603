/*
 * Previews the team landing screen for a non-owner on the Leaderboard tab, with the footer showing
 * the current user's own rank. The leaderboard list is still Loading while the footer entry is
 * already Loaded, so the footer has data while the list does not. The sample entry is an
 * individual leaderboard row at rank 1 with 100 points in V2 form. It is marked as the current
 * user and carries initials.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.paging.PaginationData

@Composable
@PreviewLightDark
private fun TeamLandingScreenPreviewUserRank() {
    TeamLandingScreen(
        state = TeamLandingUiState(
            teamChallenge = Loaded(
                teamPreview.copy(
                    isChallengeOwner = false,
                ),
            ),
            pagination = PaginationData.default,
            isPublicDataLoading = false,
            isTeamDataLoading = false,
            leaderboard = Loading(),
            visibleTabs = TeamLandingPagerTab.entries,
            selectedTab = TeamLandingPagerTab.Leaderboard,
            highlightLeads = Loading(),
            footer = TeamLandingFooterUiState.UserRank(
                leaderboardEntry = Loaded(
                    LeaderboardEntryUiModel(
                        id = "user1",
                        rank = 1,
                        points = ChallengePointsSystem.V2(100, "steps"),
                        name = "John Doe",
                        isCurrentUser = true,
                        avatar = "",
                        leaderboardType = LeaderboardType.INDIVIDUAL,
                        initials = "JD",
                    ),
                ),
            ),
        ),
        getUiModels = {},
        onDismiss = ::onDismissNoOp,
        onBack = ::onBackNoOp,
        onRetry = ::onRetryNoOp,
        onTabChanged = ::onTabChangedNoOp,
        onHighlightReaction = ::onHighlightReactionNoOp,
        onHighlightClick = ::onHighlightClickNoOp,
        onJoin = ::onJoinNoOp,
        onLeave = ::onLeaveNoOp,
        onInvite = ::onInviteNoOp,
        onAbout = ::onAboutNoOp,
    )
}
