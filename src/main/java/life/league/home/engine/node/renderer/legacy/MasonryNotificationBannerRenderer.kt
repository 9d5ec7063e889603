/*
 * Renders the notification-banner widget by pulling the banner properties, the node's config key
 * and the screen analytics from the node, then handing them to
 * DisplayNotificationBanner.DisplayWidget. If any of the three is missing, Render returns without
 * drawing anything. Dismiss and deeplink callbacks are both sent through the controller's action
 * controller. A dismiss runs the WebSocket dismiss action, and when that action calls back,
 * updateParentStateOnDismiss records the widget's index in its parent's state.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.engine.actions.legacy.MasonryWebSocketDismissAction
import life.league.home.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.extensions.replaceIfNeeded
import life.league.home.main.usecases.widgets.DisplayNotificationBanner
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Renders the legacy notification-banner widget for a masonry engine node.
 */
internal class MasonryNotificationBannerRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val legacy = node.properties as? MasonryNotificationBannerRendererProperties
        val configKey = node.configKey
        // Both the banner properties and the config key are required to build the unwrap info; a
        // missing one yields null and an early return.
        val unwrap = (if (legacy != null && configKey != null) {
            MasonryUnwrapInfo(legacy, configKey)
        } else {
            null
        }) ?: return
        val screenAnalytics = node.legacyScreenAnalytics() ?: return
        val legacyProps = unwrap.properties
        val data = legacyProps.data
        val fireAnalyticsEvents = legacyProps.fireAnalyticsEvents
        val parentInfo = legacyProps.parentInfo

        // This scope is tied to the composition and is passed into the dismiss payload, so the
        // dismiss work runs within it.
        val coroutineScope = rememberCoroutineScope()
        val displayNotificationBanner = DisplayNotificationBanner()

        // The padding from overrideContentPadding is applied through replaceIfNeeded, and the
        // result is used as the banner's modifier.
        val resolvedModifier = modifier.replaceIfNeeded(overrideContentPadding())

        // Dismisses through the WebSocket dismiss action, then records the dismissal in the parent's state.
        val onDismiss = remember(controller, coroutineScope, parentInfo) {
            { widgetAction: MasonryWidgetAction? ->
                if (widgetAction != null) {
                    // Dismiss is invoked under the "default" key, while deeplinks use the node's
                    // config key; a null widget action is ignored.
                    controller.actionController.invoke(
                        "default",
                        "DISMISS",
                        MasonryWebSocketDismissAction.Payload(widgetAction, coroutineScope) {
                            // Runs only when the dismiss action calls back, so the parent state
                            // changes after the dismiss action, not when the user taps.
                            updateParentStateOnDismiss(parentInfo, controller.stateController)
                        }
                    )
                }
            }
        }

        // Remembered per controller and unwrap info, so the lambda instance is rebuilt only when
        // those change.
        val onDeepLink: (String) -> Unit = remember(controller, unwrap) {
            { link: String ->
                controller.actionController.invoke(
                    unwrap.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(link)
                )
            }
        }

        // DisplayWidget is called with displayNotificationBanner as its receiver.
        with(displayNotificationBanner) {
            // The fireAnalyticsEvents flag is passed through as showPreviewGuide.
            DisplayWidget(
                modifier = resolvedModifier,
                data = data,
                showPreviewGuide = fireAnalyticsEvents,
                analytics = screenAnalytics,
                onAction = onDismiss,
                onDeeplink = onDeepLink
            )
        }
    }
}
