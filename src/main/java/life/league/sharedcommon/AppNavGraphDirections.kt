/*
 * Supplies a NavDirections, with no arguments, for the action that routes the main nav host
 * fragment back to itself.
 */
package life.league.sharedcommon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppNavGraphDirections private constructor() {
  companion object {
    fun actionMainNavHostFragmentToItself(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavHostFragment_toItself)
  }
}
