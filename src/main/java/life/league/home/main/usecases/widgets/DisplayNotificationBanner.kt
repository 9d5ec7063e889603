/*
 * Renders a dismissible notification-banner widget from NotificationBannerData using the shared
 * NotificationBanner component. A tap goes through the deeplink path, which may report a click
 * event before navigating. The dismiss icon reports a dismiss event and then forwards the banner's
 * dismiss action to onAction. Both analytics helpers do nothing when analytics is null.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import life.league.genesis.commons.compose.component.banner.NotificationBanner
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.NotificationBannerData
import life.league.home.contract.data.dismissAction
import life.league.home.extensions.invokeOrNull

class DisplayNotificationBanner : MasonryScreenDisplay<NotificationBannerData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: NotificationBannerData,
        showPreviewGuide: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        onDeeplink: (String) -> Unit,
    ) {
        // Half-spacing padding is added above and below only. The transparent ColorPainter serves
        // as the image placeholder.
        NotificationBanner(
            modifier = modifier.padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half,
            ),
            title = data.title,
            body = data.description,
            url = data.imageUrl,
            onClick = data.deeplinkUrl.invokeOrNull { url ->
                if (showPreviewGuide) {
                    trackWidgetClicked(analytics, data)
                }
                // Navigation runs after any click tracking, so the event is recorded before the
                // deeplink is handed off.
                onDeeplink(url)
            },
            onDismissClick = remember(analytics, this, data, onAction) {
                {
                    // The lambda is remembered against analytics, this instance, data and
                    // onAction. The dismiss event is always sent first. The action is forwarded
                    // only when data.links yields a dismiss action and onAction is non-null, so if
                    // either is null the dismissal is still recorded but nothing is invoked.
                    trackWidgetDismiss(analytics, data)
                    data.links.dismissAction()?.let { onAction?.invoke(it) }
                }
            },
            dismissIconDescription = data.dismissIconDescription,
            placeHolder = ColorPainter(Color.Transparent)
        )
    }

    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics?,
        data: NotificationBannerData,
    ) {
        analytics?.notificationBannerClicked(
            title = data.title,
            descriptions = data.description,
            productIdentifier = data.productIdentifier,
            linkUrl = data.deeplinkUrl,
        )
    }

    private fun trackWidgetDismiss(
        analytics: MasonryScreenAnalytics?,
        data: NotificationBannerData,
    ) {
        analytics?.notificationBannerDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl,
        )
    }
}
