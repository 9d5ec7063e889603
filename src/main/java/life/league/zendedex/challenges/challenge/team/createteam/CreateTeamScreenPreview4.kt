package life.league.zendedex.challenges.challenge.team.createteam

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Only teamNameError differs from DEFAULT. With changeTeamName a no-op, typing cannot clear the
 * EMPTY error.
 */
@Composable
fun CreateTeamScreenPreview4() {
    CreateTeamScreen(
        uiState = CreateTeamUiState.DEFAULT.copy(
            teamNameError = CreateTeamUiState.TeamNameError.EMPTY
        ),
        changeTeamName = {},
        submitTeamName = {},
        onPersonalizeTeamClicked = {},
        onBackClicked = {},
        modifier = Modifier.fillMaxSize()
    )
}
