/*
 * Hosts the journey activities list screen in a fragment. It reads the node id and version from
 * the navigation arguments and renders the screen in a Compose view. It turns the screen's back
 * and deep link callbacks into calls on the fragment's nav controller.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.presentation.extension.setJourneyExperienceContent

class JourneyActivitiesListFragment : Fragment() {
    private val args by navArgs<JourneyActivitiesListFragmentArgs>()
    /**
     * Resolved on first use, which is the first deep link click, not when the fragment is created.
     */
    private val navigationRouter: NavigationRouter by lazy {
        Experience.component.navigationRouter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setJourneyExperienceContent {
                // The deep link string is parsed into a Uri and routed with a nav controller that
                // may be null. Back pops the stack only when a controller is found.
                JourneyActivitiesListScreen(
                    nodeId = args.nodeId,
                    version = args.version,
                    onNavigateUpIconClicked = { findNavControllerSafely()?.popBackStack() },
                    handleDeepLink = {
                        navigationRouter.navigateToDeeplink(
                            Uri.parse(it),
                            findNavControllerSafely(),
                        )
                    },
                )
            }
        }
    }
}
