/*
 * Contract for navigation entry points. The String overload has defaults, so callers can pass only
 * the activity, url and flags. The Uri overload requires every argument. addDeeplinker registers
 * extra handlers. Each navigation method returns a Boolean telling whether navigation happened.
 */
package life.league.core.navigation

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.deprecated.NavigationTarget

interface CoreNavigation {

    fun navigateToDeeplink(
        activity: Activity,
        url: String,
        showAds: Boolean,
        isExternal: Boolean,
        maxClick: Int? = null,
        duration: Int? = null,
        navController: NavController? = null,
        builder: NavOptions? = null,
    ): Boolean

    fun navigateToDeeplink(
        activity: Activity,
        url: Uri,
        showAds: Boolean,
        isExternal: Boolean,
        maxClick: Int?,
        duration: Int?,
        navController: NavController?,
        builder: NavOptions?,
    ): Boolean

    fun addDeeplinker(deepLinker: DeepLinker)

    fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        showAds: Boolean,
        maxClick: Int? = null,
        duration: Int? = null,
        navController: NavController? = null,
    ): Boolean

    fun parseDeeplink(url: String): NavigationTarget?
}
