/*
 * Passes ChallengeHeaderPreview the ActivePill status, for an active challenge that the user has
 * joined.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

@Composable
private fun GroupChallengesHeaderPreview5() {
    ChallengeHeaderPreview(
        label = "Challenge is active, user has joined",
        status = ChallengeLandingHeaderStatusType.ActivePill
    )
}
