/*
 * Renders CreateTeamScreen with the unchanged default state; every callback is empty, so no user
 * input ever alters what is shown.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CreateTeamScreenPreview2() {
    CreateTeamScreen(
        state = CreateTeamUiState.DEFAULT,
        onTeamNameChanged = {},
        onCreateTeamClick = {},
        onSelectAvatarClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
