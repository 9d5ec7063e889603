/*
 * Lists the navigation actions reachable from the privacy-policy screen, and each one returns the
 * matching ChallengeSignUpFlowDirections action unchanged. The private constructor leaves the
 * companion functions as the only entry points. showPrivacyPolicy takes the same values as
 * ChallengeSignUpPrivacyPolicyFragmentArgs, with dataPoints nullable, while connectDevice requires
 * a non-null array.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import androidx.navigation.NavDirections
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public class ChallengeSignUpPrivacyPolicyFragmentDirections private constructor() {
  public companion object {
    public fun completeSignup(): NavDirections =
        ChallengeSignUpFlowDirections.completeSignup()

    public fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    public fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    public fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections
        = ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)
  }
}
