/*
 * Public navigation entry that forwards to the internal rewards navigator; the host passes its own
 * NavController for each call.
 */
package life.league.rewards

import androidx.navigation.NavController
import life.league.rewards.core.navigation.InternalRewardsNavigator

class RewardsNavigator internal constructor(private val internalNavigator: InternalRewardsNavigator) {

    fun navigateToViewAllAchievements(navController: NavController) {
        internalNavigator.navigateToViewAllAchievements(navController)
    }
}
