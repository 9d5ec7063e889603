/*
 * Shows the landing footer in the Compose preview for a completed challenge. It uses a fixed
 * millisecond timestamp and passes an explicit UTC zone and US locale rather than device defaults.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.zendedex.challenges.utils.FormatDateContext

@Composable
@Preview
private fun ChallengeLandingFooterCompletedPreview() {
    // The click handler is empty because this preview only renders the footer and has no sign-up
    // action to run.
    ChallengeLandingFooterScreen(
        footerState = ChallengeLandingFooterUiState.ChallengeCompleted(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                ZoneId.of("UTC"),
                Locale.US
            )
        ),
        onSignUpButtonClicked = {}
    )
}
