/*
 * Renders CreateTeamScreen with a fixed state and empty callbacks, so typing, taps and back
 * presses change nothing on screen.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.R
import life.league.zendedex.challenges.components.ChallengeAvatarImage

@Composable
fun CreateTeamScreenPreview1() {
    // The copy keeps every other DEFAULT field and only supplies a local drawable as the team
    // photo.
    CreateTeamScreen(
        state = CreateTeamUiState.DEFAULT.copy(
            teamPhoto = ChallengeAvatarImage.LocalFile(R.drawable.health_journey_challenge_team_ic_avatar)
        ),
        onTeamNameChanged = {},
        onCreateTeamClick = {},
        onSelectAvatarClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
