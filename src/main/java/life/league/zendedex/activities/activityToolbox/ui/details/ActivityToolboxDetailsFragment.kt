/*
 * Hosts the activity toolbox details screen as a Compose view inside a Fragment. The view model
 * comes from the ActivityToolbox component. Its store is passed to ActivityToolboxDetailsRouter
 * along with two callbacks: back navigation moves up the nav stack, and a link tap is dispatched
 * to the same store as an OpenLink action.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction

class ActivityToolboxDetailsFragment : Fragment() {

    private val viewModel: ActivityToolboxDetailsViewModel by with(ActivityToolbox) {
        activityToolboxComponentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Both lambdas look up the nav controller and context each time they run, not when the
            // view is built. If findNavControllerSafely returns null, back does nothing. OpenLink
            // still receives that null controller.
            ActivityToolboxDetailsRouter(
                viewModel.store,
                { findNavControllerSafely()?.navigateUp() },
                { url ->
                    viewModel.store.dispatch(
                        ActivityToolboxDetailsAction.OpenLink(url, findNavControllerSafely(), requireContext())
                    )
                },
                ActivityToolbox.component.leagueUiServices
            )
        }
    }
}
