/*
 * Shows the Masonry home screen as Compose content inside a fragment, wired to a Hilt-provided
 * view model and analytics. The screen renders the view model's state. It calls back into the
 * fragment when a widget fails to load, which becomes a view model event, and when a deeplink is
 * tapped, which is tracked and then navigated. Separately, navigation events from the view model
 * are collected while the fragment is started and routed to an SSO link interceptor destination.
 */
package life.league.sharedcommon.masonry.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
internal class MasonryHomeFragment : Hilt_MasonryHomeFragment() {
    @Inject
    lateinit var masonryHomeAnalytics: MasonryHomeAnalytics

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    private val viewModel by viewModels<MasonryHomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Host the Masonry home screen in a ComposeView
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Each new state value recomposes the screen, and collection pauses while the
                // lifecycle is below STARTED.
                val state = viewModel.state.collectAsStateWithLifecycle()

                MasonryHomeScreen(
                    state = state.value,
                    analytics = masonryHomeAnalytics,
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    handleConfigFetchError = handleConfigFetchError(),
                    handleDeeplink = ::handleDeeplink,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another load event.
        masonryHomeAnalytics.trackScreenLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Follows the fragment's lifecycle rather than the view's: collection restarts each
            // time the fragment reaches STARTED and stops below it. The launching scope ends all
            // of it when the view is destroyed.
            this@MasonryHomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer event cancels any unfinished handling of the previous one.
                viewModel.navigationEvents.collectLatest { events ->
                    when (events) {
                        is MasonryHomeViewModel.NavigationEvents.NavigateToSsoDeeplink -> {
                            // The current destination is popped before the interceptor is opened.
                            // Either step is skipped when no NavController is found.
                            findNavControllerSafely()?.popBackStack()

                            val deeplinkIntent = Intent(
                                Intent.ACTION_VIEW,
                                events.uri
                            )

                            // The intent goes under the Navigation library's deep-link-intent key,
                            // so the interceptor can read it as if it had been opened by a deep
                            // link.
                            findNavControllerSafely()?.navigateSafely(
                                R.id.ssoLinkInterceptor,
                                bundleOf("android-support-nav:controller:deepLinkIntent" to deeplinkIntent)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The message records the failing node's isRoot flag, id and type. isRoot is also passed on by
     * itself for the view model to use.
     */
    private fun handleConfigFetchError() = MasonryErrorAction { params ->
        val errorMessage =
            "Failed to load the async function on the " +
                    "widget with isRoot{${params.isRoot}} id{${params.nodeId}} and type{${params.nodeType}}"

        viewModel.onEvent(
            MasonryHomeViewModel.HomeEvent.ShowErrorScreen(
                errorMessage = errorMessage,
                isRoot = params.isRoot,
            )
        )
    }

    private fun handleDeeplink(deeplink: String) {
        // The click is tracked before navigation starts, so it is recorded even if navigation does
        // nothing.
        masonryHomeAnalytics.trackDeeplinkButtonClick(deeplink)
        requireActivity().navigateToDeeplink(
            deeplink,
            true,
            false,
            navController = findNavControllerSafely(),
        )
    }
}
