/*
 * Offers one navigation action with no instance needed, because the constructor is private,
 * delegating to AppNavGraphDirections.
 */
package life.league.sharedcommon.ui.foundation.welcome.nolongereffective

import androidx.navigation.NavDirections
import life.league.sharedcommon.AppNavGraphDirections

class NoLongerEffectiveFragmentDirections private constructor() {
    companion object {

        fun actionMainNavHostFragmentToItself(): NavDirections = AppNavGraphDirections.actionMainNavHostFragmentToItself()
    }
}
