/*
 * Holds a French-locale preview body for an active challenge the user joined, shown with the
 * ActivePill status.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Locale

internal object ComposableSingletonsGroupChallengesHeaderPreviewFRKt5{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Challenge is active, user has joined",ChallengeLandingHeaderStatusType.ActivePill,Locale.FRANCE)
	}
}
