/*
 * Shows dashboard metrics as a masonry list loaded by remote config key. Links from the list go to
 * an optional callback, and screen analytics are tagged with the same key. The use case and the
 * remote parameters can be passed in; defaults are created when the caller gives none.
 */
package life.league.dashboard.presentation.metrics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.main.usecases.MasonryListUseCase

/**
 * The analytics and the list both use this key, so they name the same masonry configuration.
 */
private const val METRICS_MASONRY_CONFIG_KEY = "dashboard-metrics"

@Composable
fun MetricsView(
    onMessage: ((String) -> Unit)? = null,
    mluc: MasonryListUseCase = MasonryListUseCase(),
    remoteParameters: () -> MasonryRemoteParameters = {
        MasonryRemoteParameters()
    },
) {
    val modifier = Modifier
        .fillMaxSize()
        .testTag("dynamic dashboard metrics view")

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A null callback becomes a no-op, so links tapped in the list are ignored.
        val messageHandler = onMessage ?: {}
        val analytics = MasonryDefaultAnalytics(
            METRICS_MASONRY_CONFIG_KEY,
            "dashboard",
            "about me metrics",
        )
        // Config fetch errors are ignored here. The remote parameters lambda is called each time
        // this block recomposes.
        mluc.MasonryList(
            handleDeeplink = messageHandler,
            handleConfigFetchError = {},
            modifier = Modifier.fillMaxSize(),
            configKey = METRICS_MASONRY_CONFIG_KEY,
            masonryScreenAnalytics = analytics,
            paddingValues = PaddingValues(vertical = GenesisTheme.spacing.one),
            masonryRemoteParameters = remoteParameters(),
        )
    }
}
