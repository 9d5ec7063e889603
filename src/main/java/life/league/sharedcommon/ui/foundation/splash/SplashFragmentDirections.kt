/*
 * Builds the navigation actions the splash fragment can take. Each one is an argument-free
 * direction wrapping an action id from the module's resources. The self-navigation action is
 * delegated to the app-level graph directions.
 */
package life.league.sharedcommon.ui.foundation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.AppNavGraphDirections
import life.league.sharedcommon.R

/**
 * The constructor is private, so the class is used only through the companion's factory functions.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionMainNavHostFragmentToItself(): NavDirections =
        AppNavGraphDirections.actionMainNavHostFragmentToItself()

    fun actionSplashFragmentToPreloginWalkthroughNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_prelogin_walkthrough_nav_graph)

    fun actionSplashFragmentToMainNavHost(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainNavHost)

    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
  }
}
