/*
 * Opens the messaging list screen through a deep link, launched from the Activity behind the given
 * NavController.
 */
package life.league.messaging.coordinator

import android.app.Activity
import androidx.navigation.NavController
import life.league.core.extension.navigateToDeeplink
import life.league.messaging.contract.coordinator.MessagingNavigationCoordinator
import life.league.messaging.navigation.MessagingDeepLinker

open class MessagingCoordinatorNavigationImpl : MessagingNavigationCoordinator {
    override fun navigateToMessageList(navController: NavController): Boolean {
        // Yields false when the controller's context is not an Activity, or when the deep-link
        // call returns null or false.
        return (navController.context as? Activity)?.navigateToDeeplink(
            MessagingDeepLinker.MessagingPaths.MessagingListView.construct(),
            false,
            false,
            navController = navController
        ) == true
    }
}
