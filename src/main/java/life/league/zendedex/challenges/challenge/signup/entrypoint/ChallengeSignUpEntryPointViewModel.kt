/*
 * Chooses the first destination of the sign-up flow once, at construction, from the team flag and
 * the data points, and exposes it as a StateFlow. Nothing in the class updates the flow
 * afterwards, so collectors see a single value.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import life.league.zendedex.ChallengeSignUpFlowDirections

class ChallengeSignUpEntryPointViewModel(
    dataPoints: Array<String>?,
    challengeType: String,
    isTeamEnabled: Boolean
) : ViewModel() {

    val navigationDirections: StateFlow<NavDirections> =
        if (isTeamEnabled) {
            MutableStateFlow(
                ChallengeSignUpFlowDirections.showPrivacyPolicy(
                    dataPoints,
                    challengeType
                )
            )
        } else {
            // For a challenge without teams, a null array or arrayOf() leads to completeSignup,
            // and arrayOf("steps") leads to connectDevice. The null check also smart-casts
            // dataPoints to non-null in the else branch.
            if (dataPoints.isNullOrEmpty()) {
                MutableStateFlow(
                    ChallengeSignUpFlowDirections.completeSignup()
                )
            } else {
                MutableStateFlow(
                    ChallengeSignUpFlowDirections.connectDevice(dataPoints)
                )
            }
        }

}
