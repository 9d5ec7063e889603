/*
 * Draws the screen as a Compose view that follows the view model's state flow. A Loaded state
 * shows HighmarkWebView with the state's URL, Failed shows the error screen, and every other state
 * shows the loading screen. The Hilt base injects highmarkCommonDrawables on attach, before
 * onCreateView can read it.
 */
package life.league.sharedcommon.ui.webview.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

/**
 * Shows the page its "url" argument names (a PDF through the document viewer, see
 * HighmarkWebViewViewModel); the loading screen until the URL is known, the error screen without one.
 */
@AndroidEntryPoint
class HighmarkWebViewFragment : Hilt_HighmarkWebViewFragment() {

    /**
     * lateinit: set during attach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    /**
     * Built through the default factory from the Hilt base and scoped to this fragment.
     */
    private val viewModel by viewModels<HighmarkWebViewViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collection pauses below STARTED, and each new state recomposes this when.
                // remember keeps one WebView across recompositions only while the Loaded branch
                // stays in composition.
                when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
                    is Loaded -> HighmarkWebView(
                        url = state.data.url,
                        webView = remember { WebView(requireContext()) }
                    )
                    is Failed -> HighmarkErrorScreen(highmarkCommonDrawables = highmarkCommonDrawables)
                    else -> HighmarkLoadingScreen(highmarkCommonDrawables = highmarkCommonDrawables)
                }
            }
        }
}
