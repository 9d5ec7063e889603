/*
 * Binds ChallengeChooseAvatarViewModel to the ChallengeChooseAvatarScreen UI and handles its
 * one-off events. The view model's state is collected as Compose state and passed down together
 * with its callbacks. A LaunchedEffect collects eventsFlow: errors appear as short toasts, a
 * downloaded image is handed to CreateTeamViewModel, and completion or back pops the back stack.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import life.league.zendedex.challenges.challenge.avatar.ChallengeChooseAvatarScreen
import life.league.zendedex.challenges.challenge.avatar.ChallengeChooseAvatarViewModel
import life.league.zendedex.challenges.challenge.team.createteam.CreateTeamViewModel

@Composable
internal fun SelectTeamAvatarScreen(
    viewModel: ChallengeChooseAvatarViewModel,
    createTeamViewModel: CreateTeamViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Keying remember on viewModel keeps the same state flow across recompositions and switches
    // flows only when the view model instance changes.
    val state by remember(viewModel) { viewModel.state }
        .collectAsState()

    val context = LocalContext.current

    ChallengeChooseAvatarScreen(
        uiState = state,
        onConfirmButtonClicked = viewModel.onConfirmButtonClicked,
        onBackButtonClick = viewModel.onBackButtonClicked,
        onAvatarSelected = viewModel.onAvatarSelected,
        onTryAgainButtonClicked = viewModel::refresh,
        modifier = modifier
    )

    // Because it is keyed on viewModel, collection starts once and survives recomposition. It is
    // cancelled and restarted only when the view model changes or the screen leaves composition.
    LaunchedEffect(viewModel) {

        // onImageSelected receives a one-element list holding the downloaded file. When
        // navController is null, completion and back events do nothing.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeChooseAvatarViewModel.Event.ShowError ->
                        Toast.makeText(context, event.errorResId, Toast.LENGTH_SHORT).show()

                is ChallengeChooseAvatarViewModel.Event.ImageDownloaded ->
                    createTeamViewModel.onImageSelected(listOf(event.file))

                is ChallengeChooseAvatarViewModel.Event.AvatarSelectionCompleted,
                is ChallengeChooseAvatarViewModel.Event.NavigateBack ->
                    navController?.popBackStack()
            }
        }
    }
}
