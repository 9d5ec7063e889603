/*
 * Turns one-off events from the device-connection view model into side effects. These are
 * navigation through the optional NavController, a confirmation dialog whose OK action calls back
 * into the same view model, and a tracking-mode update on the shared sign-up flow view model.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.navigation.navigateSafely
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel

internal class ChallengeSignUpDeviceConnectionEventCollector(
  private val navController: NavController?,
  private val context: Context,
  private val viewModel: ChallengeSignUpDeviceConnectionViewModel,
  private val signUpFlowViewModel: ChallengeSignUpFlowViewModel
) : FlowCollector<ChallengeSignUpDeviceConnectionViewModel.Event> {
  override suspend fun emit(value: ChallengeSignUpDeviceConnectionViewModel.Event) {
    when (value) {
      ChallengeSignUpDeviceConnectionViewModel.Event.NavigateBack,
      ChallengeSignUpDeviceConnectionViewModel.Event.FinishSignUp -> {
        // NavigateBack and FinishSignUp share this branch, so both leave through the finishSignup
        // direction; with a null navController nothing happens.
        navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
      }
      ChallengeSignUpDeviceConnectionViewModel.Event.ShowTrackManuallyConfirmationDialog -> {
        // The callback passed is the view model's own onTrackManuallyConfirmed, so confirming
        // hands control back to that view model.
        showTrackManuallyConfirmationDialog(
          context = context,
          onTrackManuallyConfirmed = viewModel.onTrackManuallyConfirmed
        )
      }
      is ChallengeSignUpDeviceConnectionViewModel.Event.SetTrackingMode -> {
        // The mode is stored on the flow-level view model, not on this screen's view model.
        signUpFlowViewModel.setTrackingMode(trackingMode = value.trackingMode)
      }
      ChallengeSignUpDeviceConnectionViewModel.Event.NavigateToCompleteSignUp -> {
        navController?.navigateSafely(ChallengeSignUpFlowDirections.completeSignup())
      }
    }
  }
}
