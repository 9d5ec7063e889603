/*
 * Builds one Masonry driver for the about-me overview, with analytics and engine version 2.0, and
 * shows it in a MasonryScreen inside GenesisTheme. Deeplink actions from the about_me_overview
 * namespace go to the caller's handleDeepLink.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

@Composable
fun Masonry2AboutMeHomeScreen(
    handleDeepLink: (String) -> Unit,
) {

    // The remember has no keys, so the driver and the handleDeepLink it captured are built once
    // and kept across recompositions.
    val aboutMeOverviewDriver = remember {
        val masonryAnalytics = MasonryDefaultAnalytics(
            configKey = CONFIG_KEY,
            productAreaAnalyticsTag = "about me",
            screenName = "about me overview"
        )
        // The driver and its analytics share one config key.
        val driver = masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = CONFIG_KEY,
                analytics = masonryAnalytics,
                masonryVersion = "2.0",
            ),
        )
        // Route deeplink actions from this namespace to the caller
        driver.controller().actionController.register(
            ABOUT_ME_OVERVIEW_NAMESPACE,
            "DEEPLINK",
            MasonryDeeplinkAction { deeplinkPayLoad ->
                deeplinkPayLoad.url.let {
                    handleDeepLink(it)
                }
            }
        )

        // The handler is registered before the driver is returned, so it is in place when
        // MasonryScreen first uses the driver.
        driver
    }

    GenesisTheme {
        MasonryScreen(
            driver = aboutMeOverviewDriver
        )
    }
}

private const val ABOUT_ME_OVERVIEW_NAMESPACE = "about_me_overview"
/**
 * The escaped dollar sign puts a literal '$' in the key.
 */
private const val CONFIG_KEY = "aboutMeOverview\$root"
