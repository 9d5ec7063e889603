/*
 * Exposes the sign-up flow graph's actions under this screen's directions name; each function
 * forwards its arguments unchanged to ChallengeSignUpFlowDirections and returns the NavDirections
 * built there.
 */
package life.league.zendedex.challenges.challenge.signup.completion

import androidx.navigation.NavDirections
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * The private constructor blocks instances, so only the companion functions are called.
 */
class ChallengeSignUpCompletionFragmentDirections private constructor() {
  companion object {
    fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

    fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    /**
     * strings may be null and is forwarded as it is.
     */
    fun showPrivacyPolicy(strings: Array<String>?, challengeType: String): NavDirections =
        ChallengeSignUpFlowDirections.showPrivacyPolicy(strings, challengeType)
  }
}
