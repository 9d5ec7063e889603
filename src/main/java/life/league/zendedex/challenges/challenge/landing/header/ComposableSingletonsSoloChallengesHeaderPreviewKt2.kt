/*
 * Provides a preview body for a user who joined, rendering the JoinedPill status with no Locale
 * argument.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSoloChallengesHeaderPreviewKt2{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("User has joined challenge",ChallengeLandingHeaderStatusType.JoinedPill)
	}
}
