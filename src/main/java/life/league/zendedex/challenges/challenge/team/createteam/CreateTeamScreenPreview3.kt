/*
 * Renders CreateTeamScreen with the default state except that the team name carries the
 * ALREADY_TAKEN error; the callbacks are empty, so editing the name never clears that error.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CreateTeamScreenPreview3() {
    CreateTeamScreen(
        state = CreateTeamUiState.DEFAULT.copy(
            teamNameError = CreateTeamUiState.TeamNameError.ALREADY_TAKEN
        ),
        onTeamNameChanged = {},
        onCreateTeamClick = {},
        onSelectAvatarClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
