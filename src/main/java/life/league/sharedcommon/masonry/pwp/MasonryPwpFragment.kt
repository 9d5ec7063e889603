/*
 * Hosts a Compose screen inside a Fragment. It passes the view model's state, event handler and
 * config key into PwpScreen, along with an analytics helper and two navigation callbacks. The
 * analytics helper is built from the view model's config key and the shared app host URL. Deeplink
 * and back actions go back through the fragment, which navigates and reports each one to
 * analytics.
 */
package life.league.sharedcommon.masonry.pwp

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.extension.findNavControllerSafely
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class MasonryPwpFragment : Hilt_MasonryPwpFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var commonData: LeagueCommonData

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private val viewModel: MasonryPwpViewModel by viewModels()

    /**
     * Lazy because the injected tracker and common data are not set when the fragment is
     * constructed. It is first touched in onCreateView or onResume, which run after Hilt
     * injection.
     */
    private val masonryAnalytics by lazy {
        MasonryPwpAnalytics(
            analyticsTracker,
            viewModel.configKey,
            commonData.appHostUrl
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            PwpScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onMasonryEvent = viewModel::onEvent,
                configKey = viewModel.configKey,
                analytics = masonryAnalytics,
                handleDeeplink = this@MasonryPwpFragment::handleDeeplink,
                navigateBack = this@MasonryPwpFragment::navigateBack,
                highmarkCommonDrawables = highmarkCommonDrawables
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first. Returning from a deeplink target or the back
        // stack logs another screen load.
        masonryAnalytics.trackScreenLoaded()
    }

    private fun handleDeeplink(rawDeeplink: String) {
        // Tracked before navigating, so the click is recorded even if the router fails to parse or
        // open the link.
        masonryAnalytics.trackDeeplinkButtonClick(rawDeeplink)
        navigationRouter.navigateWithBrowserSupport(
            Uri.parse(rawDeeplink),
            findNavControllerSafely(),
            context = requireContext()
        )
    }

    private fun navigateBack() {
        // If no nav controller is found, navigateUp is skipped, but the back click is still
        // tracked on the next line.
        findNavControllerSafely()?.navigateUp()
        masonryAnalytics.trackBackClick()
    }
}
