/*
 * On every start, the landing fragment forwards to the menu through launchMenu with no
 * tabSelection. The triageMenuFragment check skips navigating when that destination is already
 * current, and the method returns quietly when no NavController is found.
 */
package life.league.carehome.presentation.carehome

import androidx.fragment.app.Fragment
import life.league.care_home.R
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely

class CareHomePageLandingFragment: Fragment() {

    override fun onStart() {
        super.onStart()
        val navController = findNavControllerSafely() ?: return
        if (navController.currentDestination?.id != R.id.triageMenuFragment) {
            navController.navigateSafely(
                CareHomePageLandingFragmentDirections.launchMenu()
            )
        }
    }
}
