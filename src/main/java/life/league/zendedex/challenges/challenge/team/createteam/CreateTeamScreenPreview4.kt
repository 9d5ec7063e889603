/*
 * Renders CreateTeamScreen with the default state except that the team name carries the EMPTY
 * error; the callbacks are empty, so typing a name never removes that error.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CreateTeamScreenPreview4() {
    CreateTeamScreen(
        state = CreateTeamUiState.DEFAULT.copy(
            teamNameError = CreateTeamUiState.TeamNameError.EMPTY
        ),
        onTeamNameChanged = {},
        onCreateTeamClick = {},
        onSelectAvatarClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
