/*
 * Renders the header preview for the state where sign-up is open but the user has not joined, in
 * Locale.FRANCE, from a stateless lambda.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Locale

internal val groupChallengesHeaderPreviewFrLambda2 = @Composable {
    ChallengeHeaderPreview(
        title = "Sign-up period has started, user has not joined",
        statusType = ChallengeLandingHeaderStatusType.SignUpByText,
        locale = Locale.FRANCE
    )
}
