/*
 * Passes ChallengeHeaderPreview the JoinedPill status, for a user who joined during or after the
 * sign-up period.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

@Composable
private fun GroupChallengesHeaderPreview4() {
    ChallengeHeaderPreview(
        label = "Sign-up period has started (or sign-up period has ended), user has joined",
        status = ChallengeLandingHeaderStatusType.JoinedPill
    )
}
