/*
 * Renders the team landing header in three preview states, each wrapped in GenesisTheme and
 * repeated for every theme that ThemePreviewProvider supplies. Each preview builds a fixed
 * TeamLandingHeaderUiModel and passes no-op click handlers, so only the three show flags and
 * spotsAvailable differ between them.
 */
package life.league.zendedex.challenges.challenge.team.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Joined-member state: the joined pill and the available-spots line (10 spots) are shown, while
 * the invite-friends text is hidden.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun TeamLandingHeaderScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // GenesisTheme wraps the screen so that each theme from the provider is applied to it.
    GenesisTheme(theme) {
        TeamLandingHeaderScreen(
            teamLandingHeaderUiModel = TeamLandingHeaderUiModel(
                name = "Team name",
                avatarUrl = "",
                numOfMembers = 5,
                spotsAvailable = 10,
                challengeName = "Challenge name",
                showJoinedTeamPill = true,
                showInviteFriendsText = false,
                showAvailableSpots = true,
            ),
            onChallengeCardClicked = {},
            onInviteFriendClicked = {},
        )
    }
}
/**
 * Non-joined state with the invite text shown and spots hidden; spotsAvailable is 0 here, which
 * agrees with the hidden spots line.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun TeamLandingHeaderScreenPreviewWithoutAvailableSpots(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        TeamLandingHeaderScreen(
            teamLandingHeaderUiModel = TeamLandingHeaderUiModel(
                name = "Team name",
                avatarUrl = "",
                numOfMembers = 5,
                spotsAvailable = 0,
                challengeName = "Challenge name",
                showJoinedTeamPill = false,
                showInviteFriendsText = true,
                showAvailableSpots = false,
            ),
            onChallengeCardClicked = {},
            onInviteFriendClicked = {},
        )
    }
}
/**
 * Non-joined state with 15 spots shown and neither the pill nor the invite text, so only the spots
 * flag is on.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun TeamLandingHeaderScreenPreviewWithoutInviteFriendsText(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        TeamLandingHeaderScreen(
            teamLandingHeaderUiModel = TeamLandingHeaderUiModel(
                name = "Team name",
                avatarUrl = "",
                numOfMembers = 5,
                spotsAvailable = 15,
                challengeName = "Challenge name",
                showJoinedTeamPill = false,
                showInviteFriendsText = false,
                showAvailableSpots = true,
            ),
            onChallengeCardClicked = {},
            onInviteFriendClicked = {},
        )
    }
}
