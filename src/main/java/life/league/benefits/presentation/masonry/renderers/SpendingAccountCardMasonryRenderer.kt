/*
 * Draws a spending account card for a Masonry node and wires its single optional onClick action.
 * Render casts the node's properties and actions to the custom types, then parses the widget data
 * attributes into SpendingAccountCardProps. It returns without drawing when a cast fails, when
 * configKey is null, or when parsing fails; a parse failure is also logged with the raw
 * attributes.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.benefits.data.spendingaccountcard.SpendingAccountCardProps
import life.league.benefits.presentation.component.spendingaccountcard.SpendingAccountCard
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

/**
 * Masonry renderer for the SpendingAccountCard custom widget.
 *
 * Handles the onClick input action and parses [SpendingAccountCardProps] from
 * the node's widget data attributes.
 */
class SpendingAccountCardMasonryRenderer : MasonryEngineRenderer {
    companion object {
        /**
         * Adds a new renderer instance under the "benefits" namespace and the
         * "spendingAccountCard" type key.
         */
        internal fun register(controller: MasonryEngineRendererController) {
            controller.register("benefits", "spendingAccountCard", SpendingAccountCardMasonryRenderer())
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // All three values must be non-null to build the extract info; otherwise the elvis returns
        // and nothing is rendered.
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return

        val widgetData = info.properties.widgetData
        val parser: MasonryJsonParser<SpendingAccountCardProps> = MasonryCustomWidgetDataParser()
        // Exceptions are caught and logged, then turned into null, so a bad payload ends rendering
        // early instead of throwing out of the composable.
        val props = try {
            parser.parse(SpendingAccountCardProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes),
            )
            null
        } ?: return

        // A missing "onClick" entry leaves onClickAction null, and the card then gets a null click
        // callback. When the action exists, each click builds a handler from the controller's
        // action controller and invokes it only if one was returned; unlike the plan usage
        // renderer, it passes no extra analytics.
        val onClickAction = info.actions.actions["onClick"]
        SpendingAccountCard(
            props = props,
            modifier = modifier,
            onClickAction = onClickAction?.let { action ->
                { controller.actionController.createActionHandler(action, node)?.invoke() }
            },
        )
    }
}
