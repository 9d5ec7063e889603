/*
 * Renders the device-connection step of challenge sign-up from a State value. It shows a progress
 * bar while loading, an error screen with retry on failure, nothing before initialization, and
 * otherwise one of three layouts chosen by the device connection state. The stateful overload
 * reads the view model's state, wires its callbacks into the stateless overload, and feeds its
 * event flow to the event collector, which navigates, shows the manual-tracking dialog and sets
 * the tracking mode.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import themecolors.progressIndicatorColor
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The two actions that need a NavController are wrapped so that they are silently skipped when it
 * is null.
 */
@Composable
fun ChallengeSignUpDeviceConnectionScreen(
  viewModel: ChallengeSignUpDeviceConnectionViewModel,
  signUpFlowViewModel: ChallengeSignUpFlowViewModel,
  navController: NavController?,
  modifier: Modifier = Modifier
) {
  // Keying remember on viewModel keeps the same state object across recompositions, so collection
  // restarts only when a different view model is passed. collectAsStateWithLifecycle pauses
  // collection while the lifecycle is below started.
  val state by remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle()
  // Read here because LocalContext is only available during composition, while the dialog is shown
  // later from the collector.
  val context = LocalContext.current
  ChallengeSignUpDeviceConnectionScreen(
    state = state,
    onCloseIconClicked = viewModel.onCloseIconClicked,
    onTrackProgressAutomaticallyClicked = {
      navController?.let { viewModel.onTrackProgressAutomaticallyClicked(it) }
    },
    onTrackProgressManuallyClicked = viewModel.onTrackProgressManuallyClicked,
    onConnectDeviceClicked = {
      navController?.let { viewModel.onConnectDeviceClicked(it) }
    },
    onDeviceAlreadyConnectedClicked = viewModel.onDeviceAlreadyConnectedClicked,
    onTryAgainButtonClicked = viewModel::refresh,
    modifier = modifier
  )
  // The collection lives as long as this composable stays composed with the same view model and is
  // cancelled and restarted if the view model changes. navController and context are the values
  // captured when the effect started.
  LaunchedEffect(viewModel) {
    viewModel.eventsFlow.collect(
      ChallengeSignUpDeviceConnectionEventCollector(
        navController = navController,
        context = context,
        viewModel = viewModel,
        signUpFlowViewModel = signUpFlowViewModel
      )
    )
  }
}

/**
 * Stateless overload that maps each State case to a screen, so it can be driven directly with
 * fixed states.
 */
@Composable
fun ChallengeSignUpDeviceConnectionScreen(
  state: State<ChallengeSignUpDeviceConnectionUiState>,
  onCloseIconClicked: () -> Unit,
  onTrackProgressAutomaticallyClicked: () -> Unit,
  onTrackProgressManuallyClicked: () -> Unit,
  onConnectDeviceClicked: () -> Unit,
  onDeviceAlreadyConnectedClicked: () -> Unit,
  onTryAgainButtonClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Uninitialized draws nothing, leaving the screen blank until Loading, Loaded or Failed arrives.
  when (state) {
    is Loading -> GenesisCenteredIntermittentProgressBar(color = GenesisTheme.progressIndicatorColor)
    is Loaded -> {
      ChallengeSignUpDeviceConnectionContent(
        challengeSignUpDeviceConnectionUiState = state.data,
        onCloseIconClicked = onCloseIconClicked,
        onTrackProgressAutomaticallyClicked = onTrackProgressAutomaticallyClicked,
        onTrackProgressManuallyClicked = onTrackProgressManuallyClicked,
        onConnectDeviceClicked = onConnectDeviceClicked,
        onDeviceAlreadyConnectedClicked = onDeviceAlreadyConnectedClicked,
        modifier = modifier
      )
    }
    is Failed -> ErrorScreen(
      onTryAgainButtonClicked = onTryAgainButtonClicked,
      onCloseIconClicked = onCloseIconClicked,
      modifier = Modifier.fillMaxSize()
    )
    is Uninitialized -> Unit
  }
}

/**
 * A close-only app bar sits above one layout picked by deviceConnectionState. The unknown and
 * receiving-data cases offer automatic or manual tracking. The connected-but-no-data case offers
 * connecting a device or confirming one is already connected.
 */
@Composable
fun ChallengeSignUpDeviceConnectionContent(
  challengeSignUpDeviceConnectionUiState: ChallengeSignUpDeviceConnectionUiState,
  onCloseIconClicked: () -> Unit,
  onTrackProgressAutomaticallyClicked: () -> Unit,
  onTrackProgressManuallyClicked: () -> Unit,
  onConnectDeviceClicked: () -> Unit,
  onDeviceAlreadyConnectedClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GenesisTopAppBar(
      modifier = Modifier.fillMaxWidth(),
      title = {},
      navigationOnClick = onCloseIconClicked
    )
    // dataPointDisplayLabel is a string resource id resolved here, and only the two branches that
    // show a label use it.
    when (val deviceConnectionState = challengeSignUpDeviceConnectionUiState.deviceConnectionState) {
      is DeviceConnectionState.DeviceConnectionUnknown -> {
        ChallengeSignUpDeviceNotConnectedScreen(
          onTrackProgressAutomaticallyButtonClicked = onTrackProgressAutomaticallyClicked,
          onTrackProgressManuallyButtonClicked = onTrackProgressManuallyClicked,
          modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }
      is DeviceConnectionState.DeviceConnectedButNotReceivingData -> {
        ChallengeSignUpDeviceDataUnavailableScreen(
          dataPointDisplayLabel = stringResource(challengeSignUpDeviceConnectionUiState.dataPointDisplayLabel),
          onConnectDeviceClicked = onConnectDeviceClicked,
          onDeviceAlreadyConnectedClicked = onDeviceAlreadyConnectedClicked,
          modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }
      is DeviceConnectionState.ReceivingData -> {
        ChallengeSignUpDeviceConnectedScreen(
          dataPointDisplayLabel = stringResource(challengeSignUpDeviceConnectionUiState.dataPointDisplayLabel),
          onTrackProgressAutomaticallyButtonClicked = onTrackProgressAutomaticallyClicked,
          onTrackProgressManuallyButtonClicked = onTrackProgressManuallyClicked,
          modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }
    }
  }
}

/**
 * Keeps the close bar, so the user can leave after a failed load. The retry button is routed to
 * viewModel.refresh by the stateful screen.
 */
@Composable
private fun ErrorScreen(
  onTryAgainButtonClicked: () -> Unit,
  onCloseIconClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GenesisTopAppBar(
      title = {},
      navigationOnClick = onCloseIconClicked
    )
    GenericErrorScreen(
      modifier = Modifier.fillMaxSize(),
      onTryAgainButtonClicked = onTryAgainButtonClicked
    )
  }
}

/**
 * Only the confirm button runs onTrackManuallyConfirmed; the cancel button gets no callback here.
 */
internal fun showTrackManuallyConfirmationDialog(
  context: Context,
  onTrackManuallyConfirmed: () -> Unit
) {
  Dialog.Builder(context)
    .setTitle(context.getString(R.string.challenge_manual_track_confirmation_title))
    .setMessage(context.getString(R.string.challenge_manual_track_confirmation_message))
    .setConfirmButton(context.getString(R.string.challenge_ok)) { onTrackManuallyConfirmed() }
    .setCancelButton(context.getString(R.string.challenge_cancel))
    .show()
}

/**
 * Renders the receiving-data layout once per theme from ThemePreviewProvider, with a fixed label
 * and no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Device Connected and Receiving Data", group = "Challenges")
@Composable
fun DeviceConnectedAndReceivingDataPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: life.league.genesis.core.theme.GDSTheme
) {
  GenesisTheme(
    theme = theme,
  ) {
    ChallengeSignUpDeviceConnectedScreen(
      dataPointDisplayLabel = "Steps",
      onTrackProgressAutomaticallyButtonClicked = {},
      onTrackProgressManuallyButtonClicked = {}
    )
  }
}

/**
 * Same setup as above for the connected-but-no-data layout.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Device Connected But Not Receiving Data", group = "Challenges")
@Composable
fun DeviceConnectedButNotReceivingDataPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: life.league.genesis.core.theme.GDSTheme
) {
  GenesisTheme(
    theme = theme,
  ) {
    ChallengeSignUpDeviceDataUnavailableScreen(
      dataPointDisplayLabel = "Steps",
      onConnectDeviceClicked = {},
      onDeviceAlreadyConnectedClicked = {}
    )
  }
}

/**
 * Same setup for the unknown-connection layout, which takes no label.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Device Connection Unknown", group = "Challenges")
@Composable
fun DeviceConnectionUnknownPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: life.league.genesis.core.theme.GDSTheme
) {
  GenesisTheme(
    theme = theme,
  ) {
    ChallengeSignUpDeviceNotConnectedScreen(
      onTrackProgressAutomaticallyButtonClicked = {},
      onTrackProgressManuallyButtonClicked = {}
    )
  }
}
