/*
 * Exposes a self-navigation action for the main nav host by delegating to the app-wide graph
 * directions, with no instances allowed.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import androidx.navigation.NavDirections
import life.league.sharedcommon.AppNavGraphDirections

class WelcomeNotEligibleFragmentDirections private constructor() {
    companion object {
        fun actionMainNavHostFragmentToItself(): NavDirections =
            AppNavGraphDirections.actionMainNavHostFragmentToItself()
    }
}
