/*
 * Builds the navigation action from this sheet to challenge details, packing challengeId into the
 * argument bundle under the key "challengeId".
 */
package life.league.zendedex.challenges.challenge.team.error

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.R

/**
 * Cannot be instantiated; actions are created through the companion factory.
 */
class JoinTeamErrorBottomSheetDialogDirections private constructor() {
    data class ShowChallengeDetails(val challengeId: String) : NavDirections {
        override val actionId: Int = R.id.showChallengeDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                return result
            }
    }

    companion object {
        fun showChallengeDetails(challengeId: String): NavDirections = ShowChallengeDetails(challengeId)
    }
}
