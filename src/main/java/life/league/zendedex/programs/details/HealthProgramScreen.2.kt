package life.league.zendedex.programs.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlin.Pair
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.models.HealthProgramStart

// Runs the delight dialog's launched effects and navigates or dismisses the screen
// according to the states that they watch.
@Composable
private fun DelightDialogAlso(
  controller: NavController?,
  delightViewModel: DelightViewModel,
  viewModel: HealthProgramDetailsViewModel,
) {
  val context = LocalContext.current
  // NavigateForwardWhenProgramAddedEffect
  val emissionWithTypeAndData by remember(viewModel) { viewModel.programAddedWithShouldDisplay }.collectAsStateWithLifecycle(
    initialValue = Pair(
      false,
      Loading<HealthProgramStart>()
    )
  )
  // Restarts on every new pair. A true first element means the delight dialog is up, so Loaded or
  // Failed only dismisses it, and navigation waits for the dismissed-with-added emission.
  LaunchedEffect(emissionWithTypeAndData) {
    val state = emissionWithTypeAndData.second
    if (emissionWithTypeAndData.first) {
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded,
        is Failed -> delightViewModel.requestToDismiss()
      }
    } else {
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded -> {
          // The flag lives in the view model and outlives this composition, so rerunning the
          // effect cannot navigate to the full-screen content twice.
          if (!viewModel.hasAlreadyShownFullScreenDialog) {
            val fullScreenContent = state.data.contentForUsersState
            when {
              fullScreenContent != null -> {
                // Set before navigating, so a rerun triggered by navigation sees it already true.
                viewModel.hasAlreadyShownFullScreenDialog = true
                navigateToFullScreenContent(fullScreenContent, controller)
              }
              else -> navigateToZendeDexTimeline(controller)
            }
          }
        }
        is Failed -> if (!viewModel.hasAlreadyDismissedScreen.value) {
          viewModel.hasAlreadyDismissedScreen.value = true
          // Inclusive pop removes the details destination itself, not just what sits above it.
          controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
        }
      }
    }
  }

  // NavigateForwardWhenDelightDismissedEffect
  val emissionOfProgramAdded by remember(viewModel) { viewModel.delightDialogDismissedWithProgramAdded }
    .collectAsStateWithLifecycle(initialValue = Pair(false, Loading<HealthProgramStart>()))
  LaunchedEffect(emissionOfProgramAdded) {
    val state = emissionOfProgramAdded.second
    if (emissionOfProgramAdded.first) {
      when (state) {
        is Uninitialized,
        is Loading -> Unit
        is Loaded -> if (!viewModel.hasAlreadyShownFullScreenDialog && !viewModel.hasAlreadyDismissedScreen.value) {
          // Marking the screen dismissed here makes the dismiss and failure effects skip their
          // popBackStack, so only one navigation happens.
          viewModel.hasAlreadyDismissedScreen.value = true
          val fullScreenContent = state.data.contentForUsersState
          when {
            fullScreenContent != null -> {
              viewModel.hasAlreadyShownFullScreenDialog = true
              navigateToFullScreenContent(fullScreenContent, controller)
            }
            else -> navigateToZendeDexTimeline(controller)
          }
        }
        is Failed -> if (!viewModel.hasAlreadyDismissedScreen.value) {
          viewModel.hasAlreadyDismissedScreen.value = true
          controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
        }
      }
    }
  }

  // NavigateForwardEffect
  val showDelightDialog by remember(delightViewModel) { delightViewModel.shouldDisplay }.collectAsStateWithLifecycle(initialValue = false)
  LaunchedEffect(showDelightDialog) {
    // Without this flag, each new true from shouldDisplay would open the dialog again.
    if (showDelightDialog && !viewModel.hasAlreadyShownDelightDialog.value) {
      viewModel.hasAlreadyShownDelightDialog.value = true
      controller?.navigateSafely(
        HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToDelightDialog(
          DelightViewModel.getDelightDialogTitleFromList(context),
          DelightViewModel.getApplicationAnimationId()
        )
      )
    }
  }

  // DismissDelightDialogEffect
  val dialogDismissed by remember(delightViewModel) { delightViewModel.dialogDismissed }.collectAsStateWithLifecycle()
  LaunchedEffect(dialogDismissed) {
    if (dialogDismissed && !viewModel.hasAlreadyDismissedScreen.value) {
      viewModel.hasAlreadyDismissedScreen.value = true
      controller?.popBackStack(R.id.healthProgramDetailsFragmentV2, true)
    }
  }
}
