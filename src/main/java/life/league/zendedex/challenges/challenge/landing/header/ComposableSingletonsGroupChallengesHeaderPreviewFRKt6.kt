/*
 * Supplies a French-locale header preview for a completed challenge. It passes CompletedPill a
 * fixed Date built from a millisecond count, so the input never changes.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

internal object ComposableSingletonsGroupChallengesHeaderPreviewFRKt6{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Challenge is complete, user has completed all activities",ChallengeLandingHeaderStatusType.CompletedPill(Date(169098178_8077)),Locale.FRANCE)
	}
}
