/*
 * Exposes navigation requests as a single live event, wrapping NavDirections in
 * NavigationCommand.To.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import life.league.core.base.SingleLiveEvent

@Deprecated("Utility Class that is no longer maintained")
class DefaultNavViewModel : NavViewModel {

    override val navCommand = SingleLiveEvent<NavigationCommand>()

    override fun navigate(directions: NavDirections) {
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread.
        navCommand.postValue(NavigationCommand.To(directions))
    }
}
