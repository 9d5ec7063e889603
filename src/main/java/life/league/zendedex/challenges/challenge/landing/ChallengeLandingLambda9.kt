/*
 * Renders the landing footer in its sign-up button state with no wearable sources and a no-op
 * sign-up handler; ChallengeLandingLambda10 passes it as the footer slot.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterScreen
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.WearablesData

@Composable
fun ChallengeLandingLambda9() {
    ChallengeLandingFooterScreen(
        uiState = ChallengeLandingFooterUiState.SignUpButton(
            wearablesData = WearablesData(
                sources = emptyArray(),
            ),
        ),
        onSignUp = { },
    )
}
