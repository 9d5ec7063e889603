/*
 * Builds NavDirections for the challenge sign-up actions. Each companion factory returns either an
 * argument-free ActionOnlyNavDirections or a private class that pairs the action id with a Bundle
 * of its arguments, which is built fresh on every read.
 */
package life.league.zendedex

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * The actions of the challenge sign-up flow graph (challengeSignUpFlow), written from the sign-up
 * screens that call them. Each argument goes under the key its destination's Args class reads.
 */
class ChallengeSignUpFlowDirections private constructor() {
    /**
     * Carries the data points for the device-connection destination under the "dataPoints" key.
     */
    private data class ConnectDevice(val dataPoints: Array<String>) : NavDirections {
        override val actionId: Int = R.id.connectDevice

        override val arguments: Bundle
            get() = Bundle().apply { putStringArray("dataPoints", dataPoints) }
    }

    /**
     * The nav model must be Parcelable because it is stored with putParcelable.
     */
    private data class SearchOrCreateTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) : NavDirections {
        override val actionId: Int = R.id.searchOrCreateTeam

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("challengeDetailsNavModel", challengeDetailsNavModel) }
    }

    /**
     * dataPoints may be null. In that case putStringArray stores null under the key, so the
     * destination finds the key with no array.
     */
    private data class ShowPrivacyPolicy(val dataPoints: Array<String>?, val challengeType: String) : NavDirections {
        override val actionId: Int = R.id.showPrivacyPolicy

        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("dataPoints", dataPoints)
                putString("challengeType", challengeType)
            }
    }

    companion object {
        /**
         * Actions that take no arguments need no custom class, so ActionOnlyNavDirections supplies
         * only the id.
         */
        fun completeSignup(): NavDirections = ActionOnlyNavDirections(R.id.completeSignup)

        fun connectDevice(dataPoints: Array<String>): NavDirections = ConnectDevice(dataPoints)

        fun finishSignup(): NavDirections = ActionOnlyNavDirections(R.id.finishSignup)

        fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
            SearchOrCreateTeam(challengeDetailsNavModel)

        fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
            ShowPrivacyPolicy(dataPoints, challengeType)
    }
}
