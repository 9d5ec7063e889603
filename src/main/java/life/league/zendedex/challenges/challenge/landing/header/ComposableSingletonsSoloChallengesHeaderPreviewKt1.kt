/*
 * Provides a preview body showing the header's available-to-sign-up pill, calling
 * ChallengeHeaderPreview without a Locale argument.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSoloChallengesHeaderPreviewKt1{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Available to sign up",ChallengeLandingHeaderStatusType.AvailablePill)
	}
}
