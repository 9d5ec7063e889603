/*
 * Exposes the sign-up flow's navigation actions to the device connection fragment. Each call is
 * forwarded unchanged to ChallengeSignUpFlowDirections. The private constructor leaves the
 * companion object as the only way in.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import androidx.navigation.NavDirections
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public class ChallengeSignUpDeviceConnectionFragmentDirections private constructor() {
  public companion object {
    public fun completeSignup(): NavDirections =
        ChallengeSignUpFlowDirections.completeSignup()

    public fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    public fun finishSignup(): NavDirections =
        ChallengeSignUpFlowDirections.finishSignup()

    public fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    /**
     * Unlike connectDevice, this action accepts a null dataPoints array, and it also carries a
     * challengeType string.
     */
    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
        ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)
  }
}
