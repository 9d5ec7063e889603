/*
 * Previews the footer in its sign-up button state. The wearables data is built from an empty
 * array, so the button renders without any wearable entries supplied.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.zendedex.challenges.challenge.usecase.models.WearablesData

@Composable
@Preview
private fun ChallengeLandingFooterSignUpButtonPreview() {
    ChallengeLandingFooterScreen(
        footerState = ChallengeLandingFooterUiState.SignUpButton(wearablesData = WearablesData(emptyArray())),
        onSignUpButtonClicked = {}
    )
}
