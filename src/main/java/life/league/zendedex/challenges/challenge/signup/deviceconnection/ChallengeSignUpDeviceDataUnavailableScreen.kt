/*
 * Renders the prompt shown when a challenge's data point has no device data, offering to connect a
 * device or to confirm one is already connected. It fills PromptActionScreen with the sign-up
 * device image and builds the title, message and secondary button text by formatting
 * dataPointDisplayLabel into string resources. The two click lambdas pass straight through as the
 * primary and secondary button actions. A preview draws the screen once for each theme the
 * provider supplies.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.PromptActionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeSignUpDeviceDataUnavailableScreen(dataPointDisplayLabel: String,
    onConnectDeviceClicked: () -> Unit, onDeviceAlreadyConnectedClicked: () -> Unit, modifier: Modifier = Modifier) {
  // The image is passed first and null second, both by position. The primary button text is the
  // only string here that takes no label argument.
  PromptActionScreen(Challenges.drawables.challengeSignUpDeviceConnectionImage, null,
      title = stringResource(R.string.challenge_sign_up_device_data_unavailable_title, dataPointDisplayLabel), message = stringResource(R.string.challenge_sign_up_device_data_unavailable_message, dataPointDisplayLabel),
      titleTextStyle = GenesisTheme.typography.headingThree, primaryButtonText = stringResource(R.string.challenge_sign_up_connect_device),
      secondaryButtonText = stringResource(R.string.challenge_sign_up_already_connected, dataPointDisplayLabel),
      onPrimaryButtonClick = onConnectDeviceClicked, onSecondaryButtonClick = onDeviceAlreadyConnectedClicked,
      modifier = modifier)
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
private fun ChallengeSignUpDeviceDataUnavailableScreenPreview(@PreviewParameter(provider =
    ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme = theme) {
    // The callbacks are empty because the preview only draws the layout, using the sample label
    // "Heart Rate".
    ChallengeSignUpDeviceDataUnavailableScreen(dataPointDisplayLabel = "Heart Rate",
        onConnectDeviceClicked = { }, onDeviceAlreadyConnectedClicked = { })
  }
}
