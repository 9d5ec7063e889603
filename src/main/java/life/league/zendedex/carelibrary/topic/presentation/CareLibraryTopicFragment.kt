/*
 * Hosts the care library topic screen in a fragment by returning a ComposeView whose content is
 * the Compose screen. The tag navigation argument goes into the screen. The up icon navigates up
 * on the nav controller when one is found. Deeplink strings from the screen are parsed into a Uri
 * and passed to the navigation router with the nav controller and the context.
 */
package life.league.zendedex.carelibrary.topic.presentation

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
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.carelibrary.CareLibrary

internal class CareLibraryTopicFragment : Fragment() {

    private val navigationRouter: NavigationRouter by lazy { CareLibrary.component.navigationRouter }
    /**
     * Read through the navigation arguments on first access, so a missing or null tag throws only
     * once the view is being built.
     */
    private val careLibraryTopicFragmentArgs: CareLibraryTopicFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { composeView ->
        composeView.setGenesisContent {
            CareLibraryTopicScreen(
                tag = careLibraryTopicFragmentArgs.tag,
                onNavigateUpIconClicked = { findNavControllerSafely()?.navigateUp() },
                handleDeeplink = {
                    navigationRouter.navigateWithBrowserSupport(
                        Uri.parse(it),
                        findNavControllerSafely(),
                        context = requireContext(),
                    )
                },
            )
        }
    }
}
