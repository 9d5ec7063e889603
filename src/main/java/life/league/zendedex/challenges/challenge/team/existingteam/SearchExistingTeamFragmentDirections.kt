/*
 * Builds the navigation action from the search-existing-team screen to the team landing page and
 * packs challengeId and teamId as string arguments.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.R

class SearchExistingTeamFragmentDirections private constructor() {
  data class TeamLandingPage(
    val challengeId: String,
    val teamId: String
  ) : NavDirections {
    override val actionId: Int = R.id.teamLandingPage

    /**
     * A new Bundle is built on every read, and its keys must match the names the destination
     * expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("teamId", this.teamId)
        return result
      }
  }

  companion object {
    fun teamLandingPage(challengeId: String, teamId: String): NavDirections =
        TeamLandingPage(challengeId, teamId)
  }
}
