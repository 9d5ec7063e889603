/*
 * Exposes the sheet's single outgoing action, leave_challenge_success, as argument-free
 * NavDirections reached only through the companion.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.R

class LeaveChallengeConfirmationBottomSheetDialogDirections private constructor() {
  companion object {
    fun leaveChallengeSuccess(): NavDirections = ActionOnlyNavDirections(R.id.leave_challenge_success)
  }
}
