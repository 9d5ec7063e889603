/*
 * Passes ChallengeHeaderPreview a scenario label and the SignUpBeginsText status, for a sign-up
 * period not yet open.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

@Composable
private fun GroupChallengesHeaderPreview1() {
    ChallengeHeaderPreview(
        label = "Sign Up Period Has Not Started",
        status = ChallengeLandingHeaderStatusType.SignUpBeginsText
    )
}
