/*
 * Hosts the care library home Compose screen inside a fragment. Each deep link string the screen
 * emits is parsed as a Uri and handed to the shared navigation router, together with this
 * fragment's nav controller and context.
 */
package life.league.zendedex.carelibrary.home.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.carelibrary.CareLibrary

class CareLibraryHomeFragment : Fragment() {

    /**
     * Resolved on first use, which happens only inside the deep link callback, so the care library
     * component is not read while the view is built.
     */
    private val navigationRouter: NavigationRouter by lazy { CareLibrary.component.navigationRouter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // requireContext and findNavControllerSafely run when a deep link arrives, not when
            // the view is created, so they use the fragment's state at that moment.
            CareLibraryHomeScreen(
                modifier = Modifier.fillMaxWidth(),
                handleDeeplink = { deepLink ->
                    navigationRouter.navigateWithBrowserSupport(
                        uri = Uri.parse(deepLink),
                        controller = findNavControllerSafely(),
                        context = requireContext()
                    )
                }
            )
        }
    }
}
