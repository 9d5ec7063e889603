/*
 * Holds seven composable lambdas, each rendering ChallengeHeaderPreview in the Spanish (Spain)
 * locale with a different ChallengeLandingHeaderStatusType. Together they cover the header from
 * before sign-up opens through a finished or ended challenge. They share no state, take no
 * parameters and can be invoked in any order. Each English title describes the state shown, not
 * the localized text.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

internal object GroupChallengesHeaderPreviewEsSingletons {
    /**
     * Each lambda builds its own Locale("es", "ES") rather than using a shared constant, so
     * changing the preview locale means editing all seven.
     */
    internal val lambda_1 = @Composable {
        ChallengeHeaderPreview(
            title = "Sign Up Period Has Not Started",
            statusType = ChallengeLandingHeaderStatusType.SignUpBeginsText,
            locale = Locale("es", "ES")
        )
    }
    internal val lambda_2 = @Composable {
        ChallengeHeaderPreview(
            title = "Sign-up period has started, user has not joined",
            statusType = ChallengeLandingHeaderStatusType.SignUpByText,
            locale = Locale("es", "ES")
        )
    }
    internal val lambda_3 = @Composable {
        ChallengeHeaderPreview(
            title = "Sign-up period has passed, user has not joined",
            statusType = ChallengeLandingHeaderStatusType.SignUpDatePassedText,
            locale = Locale("es", "ES")
        )
    }
    internal val lambda_4 = @Composable {
        ChallengeHeaderPreview(
            title = "Sign-up period has started (or sign-up period has ended), user has joined",
            statusType = ChallengeLandingHeaderStatusType.JoinedPill,
            locale = Locale("es", "ES")
        )
    }
    internal val lambda_5 = @Composable {
        ChallengeHeaderPreview(
            title = "Challenge is active, user has joined",
            statusType = ChallengeLandingHeaderStatusType.ActivePill,
            locale = Locale("es", "ES")
        )
    }
    /**
     * CompletedPill and EndedPill are the only states here that carry a date. Both use the same
     * fixed millisecond value, so the rendered date stays identical on every preview run.
     */
    internal val lambda_6 = @Composable {
        ChallengeHeaderPreview(
            title = "Challenge is complete, user has completed all activities",
            statusType = ChallengeLandingHeaderStatusType.CompletedPill(date = Date(1690981788077L)),
            locale = Locale("es", "ES")
        )
    }
    internal val lambda_7 = @Composable {
        ChallengeHeaderPreview(
            title = "Challenge has ended, user has not completed all activities",
            statusType = ChallengeLandingHeaderStatusType.EndedPill(date = Date(1690981788077L)),
            locale = Locale("es", "ES")
        )
    }
}
