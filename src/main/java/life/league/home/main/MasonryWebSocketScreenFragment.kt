/*
 * Shows a Masonry-driven screen inside a Compose view, under a top app bar whose title and back
 * button come from this fragment. Navigation arguments supply the container id, title and
 * analytics names. The fragment builds analytics lazily from those arguments and creates one
 * driver with them. It then registers a handler for the container's "DEEPLINK" actions on that
 * driver. The same driver renders the content, and both deeplinks and the back button use the
 * fragment's nav controller.
 */
package life.league.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.configuration.masonryComponent
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

internal class MasonryWebSocketScreenFragment : Fragment() {
    /**
     * Lazy, so the nav arguments are read only on first use, while composing. The factory's result
     * must be a MasonryDefaultAnalytics, or the cast throws.
     */
    private val analytics by lazy {
        masonryComponent.masonryFragmentAnalyticsFactory(
            args.containerId,
            args.analyticsProductArea,
            args.analyticsScreenName,
        ) as MasonryDefaultAnalytics
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = requireContext().run {
        ComposeView(this).apply {
            setGenesisContent {
                // remember keeps one driver across recompositions, so the effect below keyed on it
                // does not re-register the handler each time.
                val driver = remember {
                    masonryDriverFactory(MasonryDriverFactoryParams(
                        configKey = args.containerId,
                        analytics = analytics,
                        masonryVersion = "1.5"))
                }
                // Keyed on the driver, so registration runs again only when a new driver is
                // created.
                LaunchedEffect(key1 = driver) {
                    driver.controller().actionController.register(
                        namespace = args.containerId,
                        type = "DEEPLINK",
                        action = MasonryDeeplinkAction { payload ->
                            activity?.let {
                                it.navigateToDeeplink(payload.url, true, false, navController = findNavControllerSafely())
                            }
                        },
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // When findNavControllerSafely returns null, the back button does nothing.
                    GenesisTopAppBar(title = { GenesisText(text = args.title, style = GenesisTextStyle.BASE_EMPHASIZED) }, navigationOnClick = {
                        findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                    })
                    MasonryScreen(driver = driver)
                }
            }
        }
    }

    /**
     * Declared after analytics, but both are lazy, so declaration order doesn't matter.
     */
    private val args by navArgs<MasonryWebSocketScreenFragmentArgs>()
}
