/*
 * Passes ChallengeHeaderPreview the SignUpDatePassedText status, for a sign-up period that closed
 * without the user joining.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

@Composable
private fun GroupChallengesHeaderPreview3() {
    ChallengeHeaderPreview(
        label = "Sign-up period has passed, user has not joined",
        status = ChallengeLandingHeaderStatusType.SignUpDatePassedText
    )
}
