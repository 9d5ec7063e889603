/*
 * Renders nodes of type "memberDropdownContainer" in the "benefits" namespace as a
 * MemberDropdownContainer that holds the node's child nodes. Render needs custom properties,
 * custom actions and a config key, then parses the widget data attributes into
 * MemberDropdownContainerRendererProps. Of those props, only backgroundColor is read here, mapped
 * through mapGenesisColor. Child items from every section are then composed inside the container
 * in order.
 */
package life.league.benefits.presentation.masonry.renderers

import logging.ComposeLogArgs
import logging.MessageBuilder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.memberdropdowncontainer.MemberDropdownContainerRendererProps
import life.league.benefits.presentation.component.memberdropdowncontainer.MemberDropdownContainer
import life.league.benefits.presentation.masonry.util.mapGenesisColor
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class MemberDropdownContainerRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Actions must be MasonryCustomActions even though none are read below, so a node lacking
        // them renders nothing.
        val masonryCustomRendererUnwrapInfo = MasonryExtractInfo(
            node.properties as? MasonryCustomRendererProperties ?: return,
            node.actions as? MasonryCustomActions ?: return,
            node.configKey ?: return,
        )

        val widgetData = masonryCustomRendererUnwrapInfo.properties.widgetData
        val parser: MasonryJsonParser<MemberDropdownContainerRendererProps> = MasonryCustomWidgetDataParser()
        // A parse exception is logged under the tag "MasonryCustomWidgetData" along with the
        // widget data, then becomes null, and Render returns without composing the container or
        // its children.
        val properties = try {
            parser.parse(MemberDropdownContainerRendererProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                MessageBuilder.build(widgetData, StringBuilder("Custom widget "), " cannot be parsed"),
                null,
                true,
                ComposeLogArgs.create(widgetData, "attributes"),
            )
            null
        } ?: return

        // fillMasonryContainer is chained after the caller's modifier, so it applies on top of
        // whatever the caller passed.
        MemberDropdownContainer(
            color = mapGenesisColor(properties.backgroundColor),
            modifier = modifier.fillMasonryContainer(),
        ) {
            // Children are composed in section order, then item order; the lambda's node parameter
            // shadows the container node. Empty sections yield an empty container.
            masonryCustomRendererUnwrapInfo.properties.sections.forEach { section ->
                section.items.forEach { node ->
                    MasonryEngineNode(node)
                }
            }
        }
    }

    companion object {
        /**
         * Each call registers a new instance under namespace "benefits" and type
         * "memberDropdownContainer".
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register(
                namespace = "benefits",
                type = "memberDropdownContainer",
                renderer = MemberDropdownContainerRenderer(),
            )
        }
    }
}
