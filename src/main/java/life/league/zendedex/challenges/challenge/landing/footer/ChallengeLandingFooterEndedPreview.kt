/*
 * Previews the ended-challenge footer with the US locale and UTC zone. The France, Spain and
 * Australia previews reuse this exact timestamp and zone and change only the locale, so this one
 * acts as their baseline.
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
private fun ChallengeLandingFooterEndedPreview() {
    ChallengeLandingFooterScreen(
        footerState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                ZoneId.of("UTC"),
                Locale.US
            )
        ),
        onSignUpButtonClicked = {}
    )
}
