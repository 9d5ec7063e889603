/*
 * Builds the navigation action from the walkthrough to login, which carries only the action id and
 * no arguments.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.R

/**
 * The private constructor leaves the companion factory as the only way to use this class.
 */
class ApplicationWalkthroughFragmentDirections private constructor() {
    companion object {
        fun actionApplicationWalkthroughFragmentToLoginFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_applicationWalkthroughFragment_to_loginFragment)
        }
    }
}
