/*
 * Renders an image footer node through the legacy DisplayImageFooter widget. It draws nothing
 * unless the properties are MasonryImageFooterRendererProperties, the node has a config key and
 * legacy screen analytics are available.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.main.usecases.widgets.DisplayImageFooter
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryImageFooterRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val info = (node.properties as? MasonryImageFooterRendererProperties)?.let {
            val configKey = node.configKey ?: return
            MasonryUnwrapInfo(it, configKey)
        } ?: return

        val analytics = node.legacyScreenAnalytics() ?: return

        // Both callbacks are inert. No dismiss handler is given, and the link lambda ignores its
        // argument, so this footer never dispatches an action to the controller.
        DisplayImageFooter()
            .DisplayWidget(
                modifier,
                info.properties.data,
                info.properties.fireAnalyticsEvents,
                analytics,
                null,
                {})
    }

}
