/*
 * Renders the additionalBenefitsWidget custom node. The node's properties, actions and config key
 * are unwrapped, its widget attributes are parsed into AdditionalBenefitsWidgetProps, and those
 * props drive the AdditionalBenefitsWidget composable. The node's onClick and onMoreDetailsClick
 * actions become the button and read-more callbacks through the engine's action controller. A node
 * that fails the type checks, or whose attributes cannot be parsed, renders nothing.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.additionalbenefitswidget.AdditionalBenefitsWidgetProps
import life.league.benefits.presentation.component.additionalbenefitswidget.AdditionalBenefitsWidget
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class AdditionalBenefitsWidgetMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only custom widget nodes with custom actions and a config key can be rendered
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // Returning here emits no UI for the node and writes no log entry.
        if (customProperties == null || customActions == null || configKey == null) return
        val masonryInfo = MasonryExtractInfo(customProperties, customActions, configKey)

        val properties = masonryInfo.properties
        val widgetData = properties.widgetData
        val jsonParser = MasonryCustomWidgetDataParser<AdditionalBenefitsWidgetProps>()
        val props =
            try {
                // Any Exception thrown by parsing is caught below rather than propagating out of
                // composition.
                jsonParser.parse(AdditionalBenefitsWidgetProps::class.java, widgetData.attributes)
            } catch (e: Exception) {
                // The log names the widget type in its message and attaches the raw attributes as
                // extra data.
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes),
                )
                null
            }
        if (props == null) return

        // A key missing from the actions map yields null, and the matching callback passed to the
        // widget is then null rather than an empty lambda.
        val onClickEngineAction = masonryInfo.actions.actions["onClick"]
        val onMoreDetailsClickEngineAction = masonryInfo.actions.actions["onMoreDetailsClick"]
        AdditionalBenefitsWidget(
            props = props,
            onButtonClick =
                onClickEngineAction?.let {
                    {
                        // The handler is created on each click, not during composition, and if
                        // createActionHandler returns null the click does nothing.
                        controller.actionController.createActionHandler(
                            action = it,
                            node = node,
                        )?.invoke()
                    }
                },
            onReadMoreClick =
                onMoreDetailsClickEngineAction?.let {
                    {
                        controller.actionController.createActionHandler(
                            action = it,
                            node = node,
                        )?.invoke()
                    }
                },
            modifier = modifier,
        )
    }

    companion object {
        internal fun register(controller: MasonryEngineRendererController) {
            // The renderer is looked up by the "benefits" and "additionalBenefitsWidget" strings,
            // so they must match the node's type exactly, and registration makes one renderer
            // instance available under them.
            controller.register(
                "benefits",
                "additionalBenefitsWidget",
                AdditionalBenefitsWidgetMasonryRenderer(),
            )
        }
    }
}
