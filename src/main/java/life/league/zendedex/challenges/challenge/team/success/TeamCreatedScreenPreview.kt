/*
 * Renders the team-created screen in light and dark previews with fixed sample state and no-op
 * callbacks, so it shows layout only and reacts to nothing.
 */
package life.league.zendedex.challenges.challenge.team.success

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.zendedex.challenges.components.ChallengeAvatarImage

@PreviewLightDark
@Composable
fun TeamCreatedScreenPreview() {
    // The state uses a sample link, the default avatar and the banner flag set to false.
    TeamCreatedScreen(
        state = TeamCreatedUiState(
            teamLink = "https://invite.example/jointeamname",
            challengeAvatarImage = ChallengeAvatarImage.DefaultAvatarImage(),
            showInviteFriendBanner = false,
        ),
        onMessageYourTeamClick = {},
        onInviteFriendsClick = {},
        onNavigateBack = {},
        modifier = Modifier.fillMaxSize(),
    )
}
