/*
 * Shows the challenge sign-up prompt for when no device is connected, offering to track progress
 * automatically or manually. All layout is delegated to PromptActionScreen, which receives an
 * image, localized title and message, a heading text style, and the two button labels. The
 * caller's two lambdas are passed unchanged to the primary and secondary buttons.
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
import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.PromptActionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Holds no state of its own, so the caller decides what each button tap does.
 */
@Composable
public fun ChallengeSignUpDeviceNotConnectedScreen(
    onTrackProgressAutomaticallyButtonClicked: () -> Unit,
    onTrackProgressManuallyButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
  // The unnamed null fills the second parameter by position, so this call depends on
  // PromptActionScreen keeping its parameter order.
  PromptActionScreen(
      imageDrawableId = Challenges.drawables.challengeSignUpDeviceConnectionImage,
      null,
      title = stringResource(ZendeDexResources.string.challenge_sign_up_device_not_connected_title),
      message = stringResource(ZendeDexResources.string.challenge_sign_up_device_not_connected_message),
      titleTextStyle = GenesisTheme.typography.headingThree,
      primaryButtonText = stringResource(ZendeDexResources.string.challenge_sign_up_track_progress_automatically),
      secondaryButtonText = stringResource(ZendeDexResources.string.challenge_sign_up_track_progress_manually),
      onPrimaryButtonClick = onTrackProgressAutomaticallyButtonClicked,
      onSecondaryButtonClick = onTrackProgressManuallyButtonClicked,
      modifier = modifier,
  )
}

/**
 * The tooling renders one preview per theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun ChallengeSignUpDeviceNotConnectedScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    // The modifier is left out here, so the default Modifier is used.
    ChallengeSignUpDeviceNotConnectedScreen(
        onTrackProgressAutomaticallyButtonClicked = {},
        onTrackProgressManuallyButtonClicked = {},
    )
  }
}
