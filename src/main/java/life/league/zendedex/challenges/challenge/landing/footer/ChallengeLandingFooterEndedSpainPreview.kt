/*
 * Previews the ended-challenge footer using the shared fixed timestamp and UTC zone with a
 * Spanish–Spain locale. This keeps every input but the locale identical to the other ended
 * previews.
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
internal fun ChallengeLandingFooterEndedSpainPreview() {
    ChallengeLandingFooterScreen(
        footerState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                ZoneId.of("UTC"),
                Locale("es", "ES")
            ),
        ),
        onSignUpButtonClicked = {}
    )
}
