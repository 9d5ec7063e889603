/*
 * Renders a metric-card widget for a masonry screen by mapping MasonryMetricCardData onto the
 * shared MetricCard component. Heading, image, alt text, timestamp, body and measurements are
 * passed straight through, each measurement becoming a MetricUnit of its unit and value. A tap
 * opens the card's deeplink through the onDeeplink callback supplied by the caller.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import colors.fallbackColor
import life.league.genesis.commons.compose.component.card.MetricCard
import life.league.genesis.commons.compose.component.card.MetricUnit
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.utils.colorFromHexStringOrToken

class DisplayMetricCard : MasonryScreenDisplay<MasonryMetricCardData>() {
    /**
     * Taps reach only onDeeplink, and no analytics event is sent from this widget. When
     * data.measurements is null, unitsList is passed as null rather than as an empty list.
     */
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryMetricCardData,
        showPreviewGuide: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        onDeeplink: (String) -> Unit,
    ) {
        // The background is resolved from data.backgroundColorHex (a theme token or a hex colour),
        // falling back to the theme's fallback colour.
        MetricCard(
            modifier = modifier.background(
                colorFromHexStringOrToken(
                    colorHexString = data.backgroundColorHex,
                    fallback = GenesisTheme.fallbackColor(),
                )
            ),
            title = data.heading,
            imageUrl = data.imageUrl,
            imageAltText = data.imageContentDescription,
            timestamp = data.timestamp,
            body = data.body,
            unitsList = data.measurements?.map { metric ->
                MetricUnit(
                    unit = metric.unit,
                    value = metric.value,
                )
            },
            onMetricCardClicked = remember(data, onDeeplink) {
                {
                    // The click lambda is remembered against data and onDeeplink, so the same
                    // instance survives recomposition until either changes. A null deeplinkUrl
                    // makes the tap do nothing.
                    data.deeplinkUrl?.let { onDeeplink(it) }
                }
            }
        )
    }
}
