/*
 * Renders nodes of type "coverageDetailsWidget" in the "benefits" namespace as a
 * CoverageDetailsWidget. Render requires custom properties, custom actions and a config key, then
 * parses the widget data attributes into CoverageDetailsWidgetProps. It composes nothing if any of
 * these is missing or if parsing fails. The optional onAccordionClick, onCardClick and
 * onTrailingCardClick actions become callbacks that ask the controller's action controller for a
 * handler only when they fire. The parsed props and these callbacks are then passed to the widget.
 */
package life.league.benefits.presentation.masonry.renderers

import logging.ComposeLogArgs
import logging.MessageBuilder
import androidx.compose.runtime.Composable
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps
import life.league.benefits.presentation.component.coveragedetailswidget.CoverageDetailsWidget
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class CoverageDetailsWidgetRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: androidx.compose.ui.Modifier,
    ) {
        // A failure in any of the three checks returns early, so a node without
        // MasonryCustomActions renders nothing even when its properties are valid.
        val unwrapped = MasonryExtractInfo<MasonryCustomRendererProperties, MasonryCustomActions>(
            node.properties as? MasonryCustomRendererProperties ?: return,
            node.actions as? MasonryCustomActions ?: return,
            node.configKey ?: return,
        )

        val attrsJson = unwrapped.properties.widgetData
        // A new parser is created each time Render runs. parse takes the target class and the raw
        // attributes.
        val parser: MasonryJsonParser<CoverageDetailsWidgetProps> = MasonryCustomWidgetDataParser()
        // Any exception from parse is logged under the tag "MasonryCustomWidgetData", along with
        // the widget data, and becomes null. The elvis then returns, so a parse failure leaves
        // this node blank instead of breaking composition.
        val attrs = try {
            parser.parse(CoverageDetailsWidgetProps::class.java, attrsJson.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                MessageBuilder.build(attrsJson, StringBuilder("Custom widget "), " cannot be parsed"),
                null,
                true,
                ComposeLogArgs.create(attrsJson, "attributes"),
            )
            null
        } ?: return

        // Handle Actions
        val onAccordionClick = unwrapped.actions.actions["onAccordionClick"]
        // This callback exists only when the node defines onAccordionClick; otherwise the widget
        // receives null. Each toggle creates a handler with extra analytics. For example, id
        // "plan-1" with expanded true gives content {id: "plan-1", name: "plan-1"} and detail
        // "accordion expanded". With expanded false, detail is "accordion collapsed".
        val accordionOnToggle: ((String, Boolean) -> Unit)? = onAccordionClick?.let { action ->
            { id, expanded ->
                val detail = if (expanded) "expanded" else "collapsed"
                val actionVal = "accordion $detail"
                val reg = controller.actionController.createActionHandler(
                    action = action,
                    node = node,
                    extraAnalytics = mapOf(
                        "content" to mapOf("id" to id, "name" to id),
                        "detail" to actionVal,
                    ),
                )
                // createActionHandler may return null, in which case the toggle does nothing;
                // otherwise the returned function is invoked at once.
                reg?.let { it() }
            }
        }

        // Same pattern without extra analytics: the callback exists only if the "onCardClick" key
        // is present, and a fresh handler is built on each click.
        val onCardClick: (() -> Unit)? = unwrapped.actions.actions["onCardClick"]?.let { action ->
            {
                val reg = controller.actionController.createActionHandler(
                    action = action,
                    node = node,
                )
                reg?.let { it() }
            }
        }

        // A missing "onTrailingCardClick" key passes null, so the widget gets no trailing-card
        // handler.
        val trailingCardOnClick: (() -> Unit)? = unwrapped.actions.actions["onTrailingCardClick"]?.let { action ->
            {
                val reg = controller.actionController.createActionHandler(
                    action = action,
                    node = node,
                )
                reg?.let { it() }
            }
        }

        CoverageDetailsWidget(
            properties = attrs,
            modifier = modifier,
            onAccordionClick = accordionOnToggle,
            onCardClick = onCardClick,
            onTrailingCardClick = trailingCardOnClick,
        )
    }

    companion object {
        /**
         * Registers a new instance under namespace "benefits" and type "coverageDetailsWidget".
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register(
                namespace = "benefits",
                type = "coverageDetailsWidget",
                renderer = CoverageDetailsWidgetRenderer(),
            )
        }
    }
}
