/*
 * Renders CreateTeamScreen with the default state but isLoading set to true; the callbacks are
 * empty, so nothing ever ends the loading state.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CreateTeamScreenPreview5() {
    CreateTeamScreen(
        state = CreateTeamUiState.DEFAULT.copy(
            isLoading = true
        ),
        onTeamNameChanged = {},
        onCreateTeamClick = {},
        onSelectAvatarClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
