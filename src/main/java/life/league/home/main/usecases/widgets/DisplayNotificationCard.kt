/*
 * Renders a notification-card widget from NotificationCardData through the shared NotificationCard
 * component, stretched to full width with one spacing unit of padding. A tap goes through the
 * deeplink path, which may record a click with the private analytics helper before onDeeplink
 * runs.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.NotificationCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.NotificationCardData
import life.league.home.extensions.invokeOrNull

class DisplayNotificationCard : MasonryScreenDisplay<NotificationCardData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: NotificationCardData,
        showPreviewGuide: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        onDeeplink: (String) -> Unit
    ) {
        NotificationCard(
            highlightedLabel = data.highlightedText,
            heading = data.heading,
            subHeading = data.subheading,
            info = data.info,
            modifier = modifier
                .padding(GenesisTheme.spacing.one)
                .fillMaxWidth(),
            onClick = data.deeplinkUrl.invokeOrNull { url ->
                if (showPreviewGuide) {
                    trackWidgetClicked(analytics, data)
                }
                // When tracking happens, it comes before navigation, so the event is sent before
                // the deeplink is handed off.
                onDeeplink(url)
            }
        )
    }

    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics?,
        data: NotificationCardData,
    ) {
        // The arguments are positional, so their order (product identifier, heading, subheading,
        // deeplink) must match the parameter order of notificationCardWidgetClicked. A null
        // analytics skips the call.
        analytics?.notificationCardWidgetClicked(
            data.productIdentifier,
            data.heading,
            data.subheading,
            data.deeplinkUrl,
        )
    }
}
