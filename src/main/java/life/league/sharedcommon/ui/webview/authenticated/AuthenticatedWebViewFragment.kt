/*
 * Shows an authenticated web page in a fragment that draws Compose content in place of an XML
 * layout. Hilt injects a redirect handler, a file-chooser contract, a download receiver and a
 * drawables holder. onCreate registers the receiver and the contract as lifecycle observers, and
 * onCreateView then builds a ComposeView that passes the view model, the nav controller and these
 * helpers into AuthenticatedWebView. newInstance stores the URL in the fragment arguments through
 * AuthenticatedWebViewFragmentArgs.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.webview.authenticated.download.HighmarkDownloadBroadcastReceiver
import life.league.sharedcommon.ui.webview.authenticated.pickimage.AuthenticatedWebViewDocumentContract
import life.league.sharedcommon.ui.webview.redirect.HighmarkSSORedirectHandler

@AndroidEntryPoint
class AuthenticatedWebViewFragment : Hilt_AuthenticatedWebViewFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so it lasts across view
     * recreation for as long as the fragment does.
     */
    private val viewModel by viewModels<AuthenticatedWebViewViewModel>()

    @Inject
    lateinit var ssoRedirectHandler: HighmarkSSORedirectHandler

    @Inject
    lateinit var authenticatedWebViewDocumentContract: AuthenticatedWebViewDocumentContract

    @Inject
    lateinit var highmarkDownloadBroadcastReceiver: HighmarkDownloadBroadcastReceiver

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment lifecycle, not the view lifecycle, so they stay
        // registered while the ComposeView is torn down and rebuilt.
        lifecycle.addObserver(highmarkDownloadBroadcastReceiver)
        lifecycle.addObserver(authenticatedWebViewDocumentContract)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        composeView.setGenesisContent {
            // remember keeps the lookup from running again on each recomposition of this content.
            val navController = remember { this@AuthenticatedWebViewFragment.findNavControllerSafely() }

            AuthenticatedWebView(
                viewModel = viewModel,
                highmarkCommonDrawables = highmarkCommonDrawables,
                navController = navController,
                ssoRedirectHandler = ssoRedirectHandler,
                authenticatedWebViewDocumentContract = { intent, valueCallback ->
                    authenticatedWebViewDocumentContract.openFileChooser(intent, valueCallback)
                },
            )
        }

        return composeView
    }

    companion object {
        /**
         * Writes the URL under the "webViewUrl" key through toBundle, which is the key that
         * fromBundle reads back.
         */
        fun newInstance(webViewUrl: String) = AuthenticatedWebViewFragment().apply {
            arguments = AuthenticatedWebViewFragmentArgs(webViewUrl).toBundle()
        }
    }
}
