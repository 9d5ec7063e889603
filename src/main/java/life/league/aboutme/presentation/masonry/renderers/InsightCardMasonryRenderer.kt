/*
 * Turns a Masonry engine node into an insight card that can carry a click action. Render narrows
 * the node's properties to MasonryCustomRendererProperties, pairs them with the config key and
 * parses the widget attributes into InsightCardWidgetData. It also reads an optional onClick
 * action from the node's actions. The card gets the parsed data, the first child node across all
 * sections, the controller, that action and the incoming modifier. A wrong property type, a null
 * config key or a failed parse ends Render early with nothing drawn.
 */
package life.league.aboutme.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData
import life.league.aboutme.presentation.masonry.widgets.InsightCardWidget
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class InsightCardMasonryRenderer : MasonryEngineRenderer {

    companion object {
        /**
         * Type name for insight card widgets.
         */
        const val TYPE_INSIGHT_CARD = "insightCard"
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val customRendererProperties = node.properties as? MasonryCustomRendererProperties
        MasonryUnwrapInfo(
            customRendererProperties ?: return,
            node.configKey ?: return
        ).apply {
            val customWidgetData = (properties as MasonryCustomRendererProperties).widgetData
            val parser: MasonryJsonParser<InsightCardWidgetData> = MasonryCustomWidgetDataParser()
            // Unparseable widget attributes are logged and the widget is skipped
            val customWidget = try {
                parser.parse(InsightCardWidgetData::class.java, customWidgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $customWidgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to customWidgetData.attributes.toString())
                )
                // Null here routes a parse error to the early return below instead of throwing out
                // of the composable.
                null
            }

            // This is null when the actions are not MasonryCustomActions or have no onClick entry;
            // the card is still rendered, just with a null action.
            val onClickAction = (node.actions as? MasonryCustomActions)?.actions?.get("onClick")

            val insightCardWidgetData = customWidget ?: return

            // Sections are flattened in order and the first item is taken, so first() throws
            // NoSuchElementException when every section has no items.
            InsightCardWidget(
                insightCardWidgetData = insightCardWidgetData,
                masonryEngineNode = properties.sections.flatMap { it.items }.first(),
                controller = controller,
                action = onClickAction,
                modifier = modifier
            )
        }
    }
}
