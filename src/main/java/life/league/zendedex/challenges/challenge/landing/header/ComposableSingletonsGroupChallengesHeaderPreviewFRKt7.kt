/*
 * Supplies a French-locale header preview for an ended, unfinished challenge. It gives EndedPill
 * the same fixed Date that the completed preview uses.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

internal object ComposableSingletonsGroupChallengesHeaderPreviewFRKt7{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Challenge has ended, user has not completed all activities",ChallengeLandingHeaderStatusType.EndedPill(Date(169098178_8077)),Locale.FRANCE)
	}
}
