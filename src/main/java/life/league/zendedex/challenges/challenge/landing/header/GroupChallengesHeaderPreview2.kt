/*
 * Passes ChallengeHeaderPreview the SignUpByText status, for an open sign-up period that the user
 * has not joined.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

@Composable
private fun GroupChallengesHeaderPreview2() {
    ChallengeHeaderPreview(
        label = "Sign-up period has started, user has not joined",
        status = ChallengeLandingHeaderStatusType.SignUpByText
    )
}
