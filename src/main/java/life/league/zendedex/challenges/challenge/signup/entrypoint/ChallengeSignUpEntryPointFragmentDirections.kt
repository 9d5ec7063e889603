/*
 * Gives the sign-up entry screen its outgoing routes. Each function delegates to the matching
 * ChallengeSignUpFlowDirections factory with the same arguments, so callers receive the same
 * NavDirections. The private constructor leaves the companion functions as the only entry points.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint

import androidx.navigation.NavDirections

import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

class ChallengeSignUpEntryPointFragmentDirections private constructor() {
  companion object {
    fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

    fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    /**
     * Unlike connectDevice, this route accepts a null dataPoints array.
     */
    fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
        ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)
  }
}
