/*
 * Matches a fragment destination to a class by comparing fully qualified class names; every other
 * kind of destination returns false.
 */
package life.league.core.extension

import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator

fun NavDestination.isOfType(type: Class<*>): Boolean {
    return if (this is FragmentNavigator.Destination) {
        this.className == type.name
    } else {
        false
    }
}
