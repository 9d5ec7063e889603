/*
 * Provides a preview body for an ended challenge, giving EndedPill the same fixed Date used by the
 * completed previews.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date

internal object ComposableSingletonsSoloChallengesHeaderPreviewKt4{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Challenge ends",ChallengeLandingHeaderStatusType.EndedPill(Date(169098178_8077)))
	}
}
