/*
 * A deprecated contract for a view model that exposes navigation as a SingleLiveEvent of
 * NavigationCommand values.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import life.league.core.base.SingleLiveEvent

@Deprecated(message = "Utility Class that is no longer maintained")
interface NavViewModel {
    val navCommand: SingleLiveEvent<NavigationCommand>

    fun navigate(directions: NavDirections)
}
