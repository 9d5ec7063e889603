/*
 * Shows a metric details screen built from a remote Masonry 2.0 config that is queried with the
 * metric type and sent the caller's extra headers. A driver is created and remembered, and its
 * controller gets the paginated chart and overview panel renderers plus the empty-state deeplink
 * actions. The screen is then drawn inside GenesisTheme.
 */
package life.league.dashboard.masonry2.metricdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelRenderer
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import java.util.TimeZone

private const val EMPTY_STATE_PRIMARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_primary_cta"
private const val EMPTY_STATE_SECONDARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_secondary_cta"

/**
 * The backslash makes the dollar sign literal rather than the start of a string template.
 */
private const val CONFIG_KEY = "aboutMeMetricDetails\$root"

@Composable
fun MetricDetailsMasonry2Screen(
    metricType: String,
    timeZone: TimeZone,
    metricDetailsMasonry2Headers: MetricDetailsMasonry2Headers,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember has no keys, so the driver keeps the metricType and headers from its first
    // composition.
    val metricDetailsDriver = remember {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                CONFIG_KEY,
                true,
                masonryVersion = "2.0",
                apiParams = MasonryRemoteParameters(hashMapOf("metricType" to metricType)),
                additionalHeaders = metricDetailsMasonry2Headers.headers
            )
        )
    }
    // The LaunchedEffect below is keyed on this value, so registration runs again only if a
    // different controller is returned.
    val controller = metricDetailsDriver.controller()
    // Registers the custom renderers and the empty state deeplink actions once per controller
    LaunchedEffect(controller) {
        MasonryPaginatedChartRenderer.register(controller.rendererController, context, timeZone)
        // Both empty-state buttons pass their URL to the same caller callback.
        controller.actionController.register(EMPTY_STATE_PRIMARY_CTA_NAMESPACE, "DEEPLINK", MasonryDeeplinkAction {
            handleDeeplink(it.url)
        })
        controller.actionController.register(EMPTY_STATE_SECONDARY_CTA_NAMESPACE, "DEEPLINK", MasonryDeeplinkAction {
            handleDeeplink(it.url)
        })
        OverviewPanelRenderer.register(controller.rendererController)
    }
    GenesisTheme {
        MasonryScreen(
            driver = metricDetailsDriver,
            modifier = modifier
        )
    }
}
