/*
 * Passes ChallengeHeaderPreview a CompletedPill status, the only status here that carries a date,
 * for a finished challenge.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date

@Composable
private fun GroupChallengesHeaderPreview6() {
    ChallengeHeaderPreview(
        label = "Challenge is complete, user has completed all activities",
        status = ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077))
    )
}
