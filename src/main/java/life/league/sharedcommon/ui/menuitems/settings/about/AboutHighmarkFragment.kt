/*
 * Shows the About screen as Compose content inside a Hilt-injected fragment and turns UI callbacks
 * into navigation. onCreateView builds a ComposeView with Genesis-themed content that passes the
 * view model, the injected drawables and two navigation callbacks to AboutHighmarkRouter, which
 * decides when each callback fires.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
internal class AboutHighmarkFragment : Hilt_AboutHighmarkFragment() {

    /**
     * Hilt fills this field when the fragment attaches, before onCreateView runs, so the
     * composition can read it.
     */
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: AboutHighmarkViewModel by viewModels()

    private fun onBackClick() {
        // If no nav controller is found, the click does nothing.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onDeleteAccountClick() {
        findNavControllerSafely()?.navigateSafely(
            AboutHighmarkFragmentDirections.actionAboutHighmarkFragmentToDeleteAccountFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AboutHighmarkRouter(
                    viewModel = viewModel,
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    onBackClick = ::onBackClick,
                    onDeleteAccountClick = ::onDeleteAccountClick
                )
            }
        }
    }
}
