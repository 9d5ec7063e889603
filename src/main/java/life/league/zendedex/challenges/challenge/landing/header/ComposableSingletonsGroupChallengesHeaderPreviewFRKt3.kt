/*
 * Holds a French-locale preview body for a user who missed the sign-up window, rendered with the
 * SignUpDatePassedText status.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Locale

internal object ComposableSingletonsGroupChallengesHeaderPreviewFRKt3{
	val content:@Composable ()->Unit={
	ChallengeHeaderPreview("Sign-up period has passed, user has not joined",ChallengeLandingHeaderStatusType.SignUpDatePassedText,Locale.FRANCE)
	}
}
