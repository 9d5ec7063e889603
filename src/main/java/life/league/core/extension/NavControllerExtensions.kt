/*
 * Wraps NavController navigation so that an IllegalArgumentException, as thrown for an unknown
 * action or route, is logged and returned as false instead of thrown; other exceptions still
 * propagate. popBackStackOrFinish finishes the given activity when popBackStack reports that
 * nothing was popped.
 */
package life.league.core.extension

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import life.league.core.util.Log

const val NAVIGATION_TAG: String = "Navigation"

fun NavController.navigateSafely(directions: NavDirections): Boolean {
    try {
        navigate(directions)
        return true
    } catch (ex: IllegalArgumentException) {
        Log.e(NAVIGATION_TAG, "Error on navigating", ex, true)
        return false
    }
}

fun NavController.navigateSafely(route: String, navOptions: NavOptions? = null): Boolean {
    try {
        navigate(route, navOptions)
        return true
    } catch (ex: IllegalArgumentException) {
        Log.e(NAVIGATION_TAG, "Error on navigating", ex, true)
        return false
    }
}

/**
 * Pops the back stack, finishing [activity] when there is nothing to pop.
 */
fun NavController.popBackStackOrFinish(activity: Activity) {
    if (!popBackStack()) {
        activity.finish()
    }
}
