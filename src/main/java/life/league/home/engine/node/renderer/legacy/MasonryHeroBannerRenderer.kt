/*
 * Renders a hero banner node through the legacy DisplayHeroBanner widget. Render needs properties
 * of type MasonryHeroBannerRendererProperties, a config key and legacy screen analytics; if any
 * one is missing it emits nothing. The widget gets no dismiss callback. Its link callback becomes
 * a DEEPLINK action dispatched under the node's config key.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.extensions.replaceIfNeeded
import life.league.home.main.usecases.widgets.DisplayHeroBanner
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryHeroBannerRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val info = (node.properties as? MasonryHeroBannerRendererProperties)?.let {
            // This return leaves Render itself, not just the let block, so a node with matching
            // properties but no config key still draws nothing.
            val configKey = node.configKey ?: return
            MasonryUnwrapInfo(it, configKey)
        } ?: return

        val analytics = node.legacyScreenAnalytics() ?: return

        // The padding lambda is evaluated during composition, and its result goes to
        // replaceIfNeeded on the caller's modifier before the widget receives it.
        DisplayHeroBanner()
            .DisplayWidget(
                modifier.replaceIfNeeded(values = overrideContentPadding()),
                info.properties.data,
                info.properties.fireAnalyticsEvents,
                analytics,
                null,
                { controller.actionController.invoke(info.configKey, "DEEPLINK", MasonryDeeplinkAction.Payload(it)) },
            )
    }
}
