/*
 * Provides a preview body for a completed solo challenge, giving CompletedPill a fixed Date so the
 * input never changes.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date

internal object ComposableSingletonsSoloChallengesHeaderPreviewKt3{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("User completes challenge",ChallengeLandingHeaderStatusType.CompletedPill(Date(169098178_8077)))
	}
}
