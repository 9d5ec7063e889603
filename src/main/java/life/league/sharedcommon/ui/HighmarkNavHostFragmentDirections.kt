/*
 * Exposes the app graph's self-navigating action under this class's name. The private constructor
 * means the class cannot be instantiated.
 */
package life.league.sharedcommon.ui

import androidx.navigation.NavDirections
import life.league.sharedcommon.AppNavGraphDirections

class HighmarkNavHostFragmentDirections private constructor() {
  companion object {
    fun actionMainNavHostFragmentToItself(): NavDirections =
        AppNavGraphDirections.actionMainNavHostFragmentToItself()
  }
}
