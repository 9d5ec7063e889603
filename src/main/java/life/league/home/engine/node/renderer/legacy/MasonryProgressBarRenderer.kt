/*
 * Renders a Masonry engine node as the progress bar card widget, and returns without drawing
 * unless the node has progress bar properties, a config key and legacy screen analytics. The
 * widget gets the card data, the analytics flag and a deeplink handler. That handler dispatches a
 * DEEPLINK action through the controller under the node's config key and then records a parent
 * item click. Unlike the notification card renderer, this one passes the modifier through
 * unchanged.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.main.usecases.widgets.DisplayProgressBarCard
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryProgressBarRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Render only nodes that carry progress bar properties and a config key
        val properties = node.properties as? MasonryProgressBarRendererProperties
        val configKey = node.configKey
        if (properties == null || configKey == null) return
        val info = MasonryUnwrapInfo(properties, configKey)
        val analytics = node.legacyScreenAnalytics() ?: return

        val data = info.properties.data
        val fireAnalyticsEvents = info.properties.fireAnalyticsEvents

        val widget = DisplayProgressBarCard()

        widget.DisplayWidget(
            modifier,
            data,
            fireAnalyticsEvents,
            analytics,
            null,
            remember(controller, info, analytics,) {
                { deeplink ->
                    controller.actionController.invoke(
                        namespace = info.configKey,
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(deeplink)
                    )
                    // The click is tracked after the action is dispatched, and only when parent
                    // info is present.
                    info.properties.parentInfo?.trackItemClicked(analytics)
                }
            }
        )
    }
}
