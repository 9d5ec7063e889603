/*
 * Shows the confirmation step of challenge sign-up after a device is connected, built on the
 * shared PromptActionScreen layout with an image, a title, a message that names the tracked data
 * point, and two buttons. It holds no state of its own. The caller decides what choosing automatic
 * or manual tracking does through the two callbacks, and a preview renders it in each theme.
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
fun ChallengeSignUpDeviceConnectedScreen(
    dataPointDisplayLabel: String,
    onTrackProgressAutomaticallyButtonClicked: () -> Unit,
    onTrackProgressManuallyButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val challengeSignUpDeviceConnectionImage = Challenges.drawables.challengeSignUpDeviceConnectionImage
    val title = stringResource(R.string.challenge_sign_up_device_connected_title)
    // The display label fills the message's format argument, so the preview's "running" appears
    // inside the sentence.
    val message = stringResource(R.string.challenge_sign_up_device_connected_message, dataPointDisplayLabel)
    val trackAutomatically = stringResource(R.string.challenge_sign_up_track_progress_automatically)
    val trackManually = stringResource(R.string.challenge_sign_up_track_progress_manually)
    // The null is passed by position, so it must stay second; Kotlin only allows a positional
    // argument after named ones when every argument keeps its declared order.
    PromptActionScreen(
        imageDrawableId = challengeSignUpDeviceConnectionImage,
        null,
        title = title,
        message = message,
        primaryButtonText = trackAutomatically,
        onPrimaryButtonClick = onTrackProgressAutomaticallyButtonClicked,
        secondaryButtonText = trackManually,
        onSecondaryButtonClick = onTrackProgressManuallyButtonClicked,
        modifier = modifier,
    )
}

/**
 * Shows the screen once per theme from ThemePreviewProvider with no-op callbacks, and is kept out
 * of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ChallengeSignUpDeviceConnectedScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeSignUpDeviceConnectedScreen(
            dataPointDisplayLabel = "running",
            onTrackProgressAutomaticallyButtonClicked = {},
            onTrackProgressManuallyButtonClicked = {}
        )
    }
}
