/*
 * Turns a Masonry engine node into a horizontal bar graph. Render narrows the node's properties to
 * MasonryCustomRendererProperties and pairs them with the node's config key in a
 * MasonryUnwrapInfo. It then parses the custom widget attributes into HorizontalBarChartWidgetData
 * and passes the result to HorizontalBarGraphWidget. A wrong property type, a null config key or a
 * failed parse each ends Render early, so the node draws nothing.
 */
package life.league.aboutme.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.aboutme.presentation.masonry.model.HorizontalBarChartWidgetData
import life.league.aboutme.presentation.masonry.widgets.HorizontalBarGraphWidget
import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class HorizontalBarGraphMasonryRenderer : MasonryEngineRenderer {

    companion object {
        /**
         * Type name for horizontal bar chart widgets, kept as a compile-time constant in the
         * companion.
         */
        const val TYPE_HORIZONTAL_BAR_GRAPH_INSIGHT_CARD = "horizontalBarChart"
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val customRendererProperties = node.properties as? MasonryCustomRendererProperties
        // Both elvis returns leave Render before apply runs, so the block below never runs without
        // custom properties and a config key.
        MasonryUnwrapInfo(customRendererProperties ?: return, node.configKey ?: return).apply {
            val customWidgetData = (properties as MasonryCustomRendererProperties).widgetData
            val parser: MasonryJsonParser<HorizontalBarChartWidgetData> = MasonryCustomWidgetDataParser()
            // Unparseable widget attributes are logged and the widget is skipped
            val customWidget = try {
                parser.parse(HorizontalBarChartWidgetData::class.java, customWidgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $customWidgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to customWidgetData.attributes.toString())
                )
                // Null here turns a parse error into the early return below, rather than letting
                // an exception escape the composable.
                null
            }

            // Reached with null only after a logged parse failure; in that case the graph is not
            // composed at all.
            val horizontalBarGraphWidgetData = customWidget ?: return

            HorizontalBarGraphWidget(horizontalBarGraphWidgetData)
        }
    }
}
