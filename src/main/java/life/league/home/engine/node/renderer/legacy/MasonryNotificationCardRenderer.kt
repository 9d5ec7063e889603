/*
 * Renders a Masonry engine node as the notification card widget, and draws nothing unless the node
 * has notification card properties, a config key and legacy screen analytics. Tapping a deeplink
 * dispatches a DEEPLINK action through the controller's action controller, namespaced by the
 * config key, and then records a parent item click. The incoming modifier is passed through
 * replaceIfNeeded with the padding from the constructor lambda.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.extensions.replaceIfNeeded
import life.league.home.main.usecases.widgets.DisplayNotificationCard
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Because this lambda is composable, it is evaluated on each composition of Render; by default it
 * gives zero padding on every side.
 */
public class MasonryNotificationCardRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = {
        PaddingValues()
    },
) : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Render only nodes that carry notification card properties and a config key
        val properties = node.properties as? MasonryNotificationCardRendererProperties
        val configKey = node.configKey
        if (properties == null || configKey == null) return
        val info = MasonryUnwrapInfo(properties, configKey)
        val analytics = node.legacyScreenAnalytics() ?: return

        val data = info.properties.data
        val fireAnalyticsEvents = info.properties.fireAnalyticsEvents

        val widget = DisplayNotificationCard()

        val updatedModifier = modifier.replaceIfNeeded(overrideContentPadding())
        widget.DisplayWidget(
            updatedModifier,
            data,
            fireAnalyticsEvents,
            analytics,
            null,
            remember(controller, info, analytics) {
                { deeplink ->
                    controller.actionController.invoke(
                        namespace = info.configKey,
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(deeplink)
                    )
                    // Runs after the action is dispatched, and the click is tracked only when the
                    // properties carry parent info.
                    info.properties.parentInfo?.trackItemClicked(analytics = analytics)
                }
            }
        )
    }
}
