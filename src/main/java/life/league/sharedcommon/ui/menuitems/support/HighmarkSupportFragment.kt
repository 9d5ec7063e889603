/*
 * Hosts a Compose support screen inside a fragment: the view is a ComposeView whose content
 * collects the view model's state and hands it, with injected analytics and drawables, to the
 * screen composable. Widget load failures from the screen are sent back to the view model as
 * events. Deeplink taps go through the hosting activity's deeplink navigation, and a screen-loaded
 * analytics event fires on each resume.
 */
package life.league.sharedcommon.ui.menuitems.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class HighmarkSupportFragment : Hilt_HighmarkSupportFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes and is cleared when the fragment is finally removed.
     */
    private val viewModel: HighmarkSupportViewModel by viewModels()
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables
    @Inject
    lateinit var highmarkMasonrySupportAnalytics: HighmarkMasonrySupportAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { composeView ->
        composeView.setGenesisContent {
            // Collection follows the view lifecycle, pausing while the fragment is below STARTED,
            // so recomposition happens only while the screen is visible.
            val state by viewModel.state.collectAsStateWithLifecycle()
            HighmarkMasonrySupportScreen(
                state = state,
                analytics = highmarkMasonrySupportAnalytics,
                highmarkCommonDrawables = highmarkCommonDrawables,
                handleConfigFetchError = handleConfigFetchError(),
                handleDeeplink = ::handleDeeplink
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking here rather than in onCreateView makes the event fire again each time the user
        // returns, for example after coming back from a deeplinked screen.
        highmarkMasonrySupportAnalytics.trackScreenLoaded()
    }

    // Reports a failed Masonry widget load to the view model
    private fun handleConfigFetchError() = MasonryErrorAction {
        viewModel.onEvent(
            HighmarkSupportViewModel.SupportEvent.OnMasonryError(
                "Failed to load the async function on the widget " +
                        "with isRoot{${it.isRoot}} id{${it.nodeId}} and type{${it.nodeType}}",
                it.isRoot
            )
        )
    }

    /**
     * The fragment's nav controller comes from findNavControllerSafely, and every deeplink gets
     * the same two positional flags.
     */
    private fun handleDeeplink(deeplink: String) {
        requireActivity().navigateToDeeplink(
            deeplink,
            true,
            false,
            navController = findNavControllerSafely()
        )
    }
}
