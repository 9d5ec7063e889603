/*
 * Shows the open source licenses screen in a Compose view and sends link taps to an in-app web
 * browser destination. The ViewModel is fetched from the internal component's factory, asked to
 * load licenses, and its license state flow drives the screen.
 */
package life.league.core.internal.osslicenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.ComposeView
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.internal.R
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.extensions.replaceUrlPrefixWithHttps
import life.league.genesis.core.theme.extension.setGenesisContent

class LicensesFragment : Fragment() {

    val viewModel: LicensesFragmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so licenses are requested again whenever the view is
        // rebuilt, such as on returning from the browser.
        viewModel.getLicenses(requireContext())
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collects only while the lifecycle is at least STARTED, pausing updates when the
                // fragment is in the background.
                val state = viewModel.ossLicensesState.collectAsStateWithLifecycle()

                // Remembered against the fragment and this view so recompositions pass the same
                // lambda instead of a new one.
                val onLinkClicked: (url: String) -> Unit = remember(this@LicensesFragment, this) {
                    { url ->
                        val navController = this@LicensesFragment.findNavControllerSafely()

                        // With no nav controller available, a tap does nothing.
                        if (navController != null) {
                            // The link passes through replaceUrlPrefixWithHttps before navigation,
                            // and the browser destination gets the core license string as its
                            // title.
                            val updatedUrl = url.replaceUrlPrefixWithHttps()
                            val title = resources.getString(R.string.core_license)
                            navController.navigateSafely(
                                LicensesFragmentDirections.navigateToWebBrowser(updatedUrl, title)
                            )
                        }
                    }
                }
                LicensesScreen(ossLicenses = state.value, showLicenseOnWebView = onLinkClicked)
            }
        }
    }
}
