/*
 * Wires a NavViewModel's navigation commands to this activity's nav host: commands are observed
 * for the activity's lifecycle, and To commands navigate with their directions through
 * navigateSafely on the controller for navHostId.
 */
package life.league.core.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import life.league.core.navigation.NavViewModel
import life.league.core.navigation.NavigationCommand

@Deprecated("Utility method that is no longer maintained")
fun AppCompatActivity.setupViewModelNavigation(viewModel: NavViewModel, navHostId: Int) {
    viewModel.navCommand.observe(
        this,
        Observer { navCommand ->
            when (navCommand) {
                is NavigationCommand.To -> {
                    findNavController(navHostId).navigateSafely(navCommand.directions)
                }
                is NavigationCommand.DeepLinkTo -> TODO()
                NavigationCommand.Back -> TODO()
                is NavigationCommand.BackTo -> TODO()
            }
        }
    )
}
