/*
 * Forwards redeem-rewards navigation to the core component's navigator and does nothing when no
 * core component is available.
 */
package life.league.rewards.internal

import androidx.navigation.NavController
import life.league.rewards.RewardsNavigator
import life.league.rewards.core.injection.getCoreComponent

fun RewardsNavigator.navigateToRedeemRewards(navController: NavController) {
    getCoreComponent()?.provideNavigator()?.navigateToRedeemRewards(navController)
}
