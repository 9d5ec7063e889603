/*
 * Opens the about-me screen by building its route from the deep linker and passing it, with the
 * caller's NavController and options, to the activity-level deep link helper.
 */
package life.league.aboutme.contract.navigator

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.extension.navigateToDeeplink

open class AboutMeNavigator {

    /**
     * Returns false when the controller's context is not an Activity; otherwise returns true only
     * when the helper itself returns true.
     */
    private fun NavController.navigateToDeepLink(
        path: String,
        navOptions: NavOptions? = null
    ) = (context as? Activity)?.navigateToDeeplink(path, false, false, navController = this, navOptions = navOptions) == true

    fun navigateToAboutMe(navController: NavController, navOptions: NavOptions? = null) = navController.navigateToDeepLink(
        path = AboutMeDeepLinker.AboutMePaths.AboutMe.construct.invoke(),
        navOptions = navOptions
    )
}
