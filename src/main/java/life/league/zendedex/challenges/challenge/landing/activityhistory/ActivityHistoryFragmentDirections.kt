/*
 * Exposes the sign-up flow's navigation actions from the activity-history screen. Each function
 * forwards its arguments unchanged to the matching ChallengeSignUpFlowDirections function. The
 * private constructor leaves the companion functions as the only way in.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory

import androidx.navigation.NavDirections
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

class ActivityHistoryFragmentDirections private constructor() {
  companion object {
    fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

    fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    /**
     * The array type of data is narrowed to Array<String>? to match the forwarded call; a null
     * data passes through as null.
     */
    fun showPrivacyPolicy(data: Array<String?>?, challengeType: String): NavDirections =
        ChallengeSignUpFlowDirections.showPrivacyPolicy(data as Array<String>?, challengeType)
  }
}
