/*
 * Shows the about-me home list by passing the caller's deeplink and config-error callbacks, a
 * fixed config key and the analytics tracker to MasonryListUseCase's MasonryList composable.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import life.league.aboutme.analytics.MasonryAboutMeHomeAnalyticsTracker
import life.league.home.main.usecases.MasonryListUseCase

@Composable
fun MasonryAboutMeHomeScreen(
    analyticsTracker: MasonryAboutMeHomeAnalyticsTracker,
    handleDeeplink: (String) -> Unit,
    handleConfigFetchError: (String) -> Unit,
) {

    // A new use case is built on every recomposition, because it is not remembered.
    val mluc = MasonryListUseCase()

    mluc.MasonryList(
        handleDeeplink = handleDeeplink,
        handleConfigFetchError = handleConfigFetchError,
        configKey = CONFIG_KEY,
        masonryScreenAnalytics = analyticsTracker
    )
}

private const val CONFIG_KEY = "about-me-overview"
