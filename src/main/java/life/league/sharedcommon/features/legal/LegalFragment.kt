/*
 * Hosts the legal screen in a fragment, with Hilt supplying the drawables and the navigation
 * router before the view is built. onCreateView returns a ComposeView that renders LegalScreen
 * with two callbacks: back pops the navigation back stack, and a link tap goes through
 * handleDeeplink to the router.
 */
package life.league.sharedcommon.features.legal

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
class LegalFragment : Hilt_LegalFragment() {

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private companion object {
        @Deprecated("used only for server driven")
        const val CONFIG_KEY = "hm_legal"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // If no nav controller is found, the safe call makes back a no-op.
        val onBackClick: () -> Unit = { findNavControllerSafely()?.popBackStack() }

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The screen receives the fixed config key together with both callbacks.
                LegalScreen(
                    configKey = CONFIG_KEY,
                    onBackClick = onBackClick,
                    onDeepClick = ::handleDeeplink,
                    highmarkCommonDrawables = highmarkCommonDrawables
                )
            }
        }
    }

    /**
     * Parses the tapped URL into a Uri and lets the router choose between in-app and browser
     * navigation. The nav controller may be null, and requireContext throws if the fragment is
     * detached.
     */
    private fun handleDeeplink(url: String) {
        val uri: Uri = Uri.parse(url)
        navigationRouter.navigateWithBrowserSupport(
            uri = uri,
            controller = findNavControllerSafely(),
            context = requireContext()
        )
    }

}
