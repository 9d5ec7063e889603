/*
 * Activity entry points for navigation that forward every call to the core navigation component
 * reached through coreComponent, passing this activity along. The shorter handleNavigation
 * overloads fill the missing animation and controller arguments with null.
 */
package life.league.core.extension

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.configuration.coreComponent
import life.league.core.navigation.deprecated.NavigationTarget

fun Activity.handleNavigation(
    navigationTarget: NavigationTarget,
    replace: Boolean,
    enterAnim: Int?,
    exitAnim: Int?,
    navController: NavController?
): Boolean = coreComponent.coreNavigation.handleNavigation(this, navigationTarget, replace, enterAnim, exitAnim, navController)

fun Activity.handleNavigation(
    navigationTarget: NavigationTarget,
    replace: Boolean
): Boolean = handleNavigation(navigationTarget, replace, null, null, null)

fun Activity.handleNavigation(
    navigationTarget: NavigationTarget,
    replace: Boolean,
    enterAnim: Int?,
    exitAnim: Int?
): Boolean = handleNavigation(navigationTarget, replace, enterAnim, exitAnim, null)

/**
 * JvmOverloads lets Java callers omit the trailing defaulted arguments; the result is whatever the
 * core navigation returns.
 */
@JvmOverloads
fun Activity.navigateToDeeplink(
    url: String,
    replace: Boolean,
    newTask: Boolean,
    enterAnim: Int? = null,
    exitAnim: Int? = null,
    navController: NavController? = null,
    navOptions: NavOptions? = null
): Boolean = coreComponent.coreNavigation.navigateToDeeplink(this, url, replace, newTask, enterAnim, exitAnim, navController, navOptions)
