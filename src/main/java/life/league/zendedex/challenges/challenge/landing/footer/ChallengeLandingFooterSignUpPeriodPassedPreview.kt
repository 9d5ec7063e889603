/*
 * Previews the footer for the sign-up-period-passed state. That state is referenced directly
 * without arguments, so no data needs to be built.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun ChallengeLandingFooterSignUpPeriodPassedPreview() {
    ChallengeLandingFooterScreen(
        footerState = ChallengeLandingFooterUiState.SignUpPeriodPassed,
        onSignUpButtonClicked = {}
    )
}
