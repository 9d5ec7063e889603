/*
 * Draws a container node as a flat card with a thin border in the default border color. Inside a
 * stack it renders each item of each section in order, section by section. It needs custom
 * properties, custom actions and a config key on the node, and it parses the widget attributes
 * into props. Missing parts or a failed parse draw nothing. The props set the corner radius and
 * the background color.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.benefits.data.planspendingcontainer.PlanSpendingContainerRendererProps
import life.league.benefits.presentation.masonry.util.toBorderRadii
import life.league.core.util.Log
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class PlanSpendingContainerMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        val info =
            if (customProperties != null && customActions != null && configKey != null) {
                MasonryExtractInfo(customProperties, customActions, configKey)
            } else {
                null
            }
        // component1 of the extract info gives its properties. A null info returns before anything
        // is composed.
        val properties = info?.component1() ?: return
        val widgetData = properties.widgetData
        val parser = MasonryCustomWidgetDataParser<PlanSpendingContainerRendererProps>()
        val props =
            try {
                parser.parse(PlanSpendingContainerRendererProps::class.java, widgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf(widgetData::attributes.name to widgetData.attributes),
                )
                null
            } ?: return

        // When the props carry no radius, the theme's card radius is used.
        val borderRadius = props.borderRadius?.toBorderRadii() ?: GenesisTheme.border.radius.card
        // Every color name maps to the Secondary card color, null included.
        val backgroundColor = props.backgroundColor.toGenesisFlatColor()

        GenesisFlatCard(
            modifier = modifier.border(
                GenesisTheme.border.width.thin,
                GenesisTheme.colors.onSurface.borderDefault,
                RoundedCornerShape(borderRadius),
            ),
            color = backgroundColor,
            contentPadding = PaddingValues(GenesisTheme.spacing.two, GenesisTheme.spacing.two),
        ) {
            StackWidget {
                // Sections and their items are flattened into one stack. Each item is composed
                // with MasonryEngineNode, in section order and then item order.
                for (section in properties.sections) {
                    for (item in section.items) {
                        MasonryEngineNode(item)
                    }
                }
            }
        }
    }

    companion object {
        fun register(controller: MasonryEngineRendererController) {
            // Binds a new renderer to the benefits and planSpendingContainer pair.
            controller.register(
                "benefits",
                "planSpendingContainer",
                PlanSpendingContainerMasonryRenderer(),
            )
        }
    }
}
