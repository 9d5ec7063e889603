/*
 * Builds the navigation action to the leave-team success destination, which carries the team name
 * under "teamName". The outer class has a private constructor, so callers use only the companion
 * factory.
 */
package life.league.zendedex.challenges.challenge.leaveteam

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.R

class LeaveTeamConfirmationBottomSheetDialogFragmentDirections private constructor() {
  data class LeaveTeamSuccessFragment(
    val teamName: String
  ) : NavDirections {
    override val actionId: Int = R.id.leaveTeamSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("teamName", this.teamName)
        return result
      }
  }

  companion object {
    fun leaveTeamSuccessFragment(teamName: String): NavDirections = LeaveTeamSuccessFragment(teamName)
  }
}
