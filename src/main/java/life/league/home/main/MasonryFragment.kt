/*
 * Shows the Masonry list as a Compose screen. The navigation arguments choose the page version and
 * config key. An analytics object built from those same arguments is handed to the list and
 * reports a screen load on each resume. Deeplinks and config-fetch failures raised by the list are
 * passed back to the hosting activity.
 */
package life.league.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.configuration.masonryComponent
import life.league.home.main.usecases.MasonryListUseCase

class MasonryFragment : Fragment() {

    private val args: MasonryFragmentArgs by navArgs()

    /**
     * Built lazily on first use, which is either view creation or onResume. The factory takes the
     * product area before the screen name, the reverse of the argument class's field order.
     */
    private val analytics: MasonryDefaultAnalytics by lazy {
        masonryComponent.masonryFragmentAnalyticsFactory.invoke(
            args.configKey,
            args.analyticsCustomProductArea,
            args.analyticsCustomScreenName,
        )
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    private fun handleDeeplink(deeplink: String) {
        activity?.navigateToDeeplink(deeplink, true, false, navController = findNavControllerSafely())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setGenesisContent {
            MasonryListUseCase().MasonryList(
                handleDeeplink = ::handleDeeplink,
                handleConfigFetchError = { activity?.displayErrorDialog() },
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                page = args.backendVersion,
                configKey = args.configKey,
                masonryScreenAnalytics = analytics,
            )
        }
    }

    /**
     * Runs on every resume, not once per creation, so coming back to this screen logs another
     * load.
     */
    override fun onResume() {
        super.onResume()

        analytics.trackScreenLoaded()
    }
}
