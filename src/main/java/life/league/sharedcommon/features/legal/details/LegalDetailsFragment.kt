/*
 * Shows the legal details screen inside a Compose view hosted by a Hilt-injected fragment, and
 * turns the screen's back and link callbacks into navigation actions. Hilt sets the injected
 * fields when the fragment attaches, which is before onCreateView hands the drawables to the
 * screen.
 */
package life.league.sharedcommon.features.legal.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
internal class LegalDetailsFragment : Hilt_LegalDetailsFragment() {

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private fun onBackClick() {
        // If no navigation controller is found, the safe call skips the pop and the back tap does
        // nothing.
        findNavControllerSafely()?.popBackStack()
    }

    private fun onLinkClick(url: String?) {
        // A null URL is ignored. Otherwise the URL is parsed into a Uri and given to the router
        // with the navigation controller, which may be null, and the fragment's context.
        url?.let { it ->
            navigationRouter.navigateWithBrowserSupport(
                Uri.parse(it),
                findNavControllerSafely(),
                context = requireContext()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The function references are bound to this fragment instance, so the callbacks run
        // against its current navigation state and context.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                LegalDetailsScreen(
                    onBackClick = ::onBackClick,
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    onLinkClick = ::onLinkClick
                )
            }
        }
    }
}
