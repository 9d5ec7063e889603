/*
 * Holds a French-locale preview body for a joined user, reusing the JoinedPill status that the
 * solo previews also show.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Locale

internal object ComposableSingletonsGroupChallengesHeaderPreviewFRKt4{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Sign-up period has started (or sign-up period has ended), user has joined",ChallengeLandingHeaderStatusType.JoinedPill,Locale.FRANCE)
	}
}
