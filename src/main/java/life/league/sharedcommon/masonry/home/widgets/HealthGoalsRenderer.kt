/*
 * Renders a health-goals widget from a masonry node by building unwrap info from the node's custom
 * properties and config key, parsing the widget data attributes into a HealthGoalsResponse, and
 * passing the result to HealthGoalsCard. Any failed step leaves the composable empty rather than
 * throwing: a wrong property type, a missing config key, missing widget data or a parse exception.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.data.models.HealthGoalsResponse

class HealthGoalsRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // This is null when the node's properties are another type or it has no config key, and
        // both cases render nothing.
        val info = (node.properties as? MasonryCustomRendererProperties)?.let { properties ->
            node.configKey?.let {
                MasonryUnwrapInfo(properties, it)
            }
        }
        info?.properties?.widgetData?.let { widgetData ->
            val parser: MasonryJsonParser<HealthGoalsResponse> = MasonryCustomWidgetDataParser()
            // A widget whose attributes cannot be parsed is logged and not rendered
            val wData = try {
                parser.parse(HealthGoalsResponse::class.java, widgetData.attributes)
            } catch (e: Exception) {
                // The raw attributes go into the log's extra map as a string, next to the widget
                // data named in the message.
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes.toString())
                )
                null
            }
            wData?.let {
                // The caller's modifier goes straight to the card, which applies it to its outer
                // rounded box.
                HealthGoalsCard(it, modifier)
            }
        }
    }
}
