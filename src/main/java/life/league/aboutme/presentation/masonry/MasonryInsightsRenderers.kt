/*
 * Maps three widget type strings to new renderer instances in the injected Masonry renderer map,
 * all under the "default" namespace. Nothing is added to the map until register is called.
 */
package life.league.aboutme.presentation.masonry

import life.league.aboutme.presentation.masonry.renderers.HorizontalBarGraphMasonryRenderer
import life.league.aboutme.presentation.masonry.renderers.InsightCardMasonryRenderer
import life.league.aboutme.presentation.masonry.renderers.VerticalBarStackGraphMasonryRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class MasonryInsightsRenderers(
    private val rendererMap: MasonryEngineRendererMap
) {
    /**
     * Each call builds fresh renderers and registers the same three namespace and type pairs. What
     * a repeated call does to existing entries is up to the map.
     */
    fun register() {
        rendererMap.run {
            register(
                namespace = NAMESPACE_DEFAULT,
                type = "insightCard",
                renderer = InsightCardMasonryRenderer(),
            )
            register(
                namespace = NAMESPACE_DEFAULT,
                type = "horizontalBarChart",
                renderer = HorizontalBarGraphMasonryRenderer(),
            )
            register(
                namespace = NAMESPACE_DEFAULT,
                type = "verticalBarChart",
                renderer = VerticalBarStackGraphMasonryRenderer(),
            )
        }
    }

    companion object {
        const val NAMESPACE_DEFAULT = "default"
    }
}
