/*
 * Renders the header preview for the state where sign-up has not started, in Locale.FRANCE, from a
 * stateless lambda with no parameters.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Locale

internal val groupChallengesHeaderPreviewFrLambda1 = @Composable {
    ChallengeHeaderPreview(
        title = "Sign Up Period Has Not Started",
        statusType = ChallengeLandingHeaderStatusType.SignUpBeginsText,
        locale = Locale.FRANCE
    )
}
