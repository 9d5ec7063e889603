/*
 * Renders an accordion node by casting the node's properties and actions to accordion types and
 * passing them to GenesisAccordion. Each entry in the properties' items list is drawn inside the
 * accordion by the engine's MasonryEngineNode composable. Each toggle sends two actions through
 * the controller's action controller, in order: first the node's configured onToggle action, then
 * an analytics event tagged with the new expanded state.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.alpha.component.accordion.GenesisAccordion
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.actions.MasonryAccordionActions
import life.league.home.engine.node.properties.MasonryAccordionRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.toGenesisHeadingTextStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryAccordionItemRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Nothing is rendered unless the node carries accordion properties, accordion actions and a config key
        val nodeProperties = node.properties as? MasonryAccordionRendererProperties
        val nodeActions = node.actions as? MasonryAccordionActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Returning here ends the composable without emitting any UI. The config key only takes
        // part in the null check above and is not used when drawing.
        val (properties, actions) = extractInfo ?: return

        val nodeModifier = modifier.setTestTagIdIfProvided(node.locatorId)

        // Expansion is read from the properties rather than held here. An unmapped heading size
        // falls back to LARGE, and an unparsed divider position falls back to BOTTOM.
        GenesisAccordion(
            heading = properties.heading,
            modifier = nodeModifier,
            style = properties.headingSize.toGenesisHeadingTextStyle(fallbackHeadingSize = GenesisHeadingTextStyle.LARGE),
            isExpanded = properties.isExpanded,
            dividerPosition = GenesisAccordionDividerPosition.fromString(properties.dividerPosition, GenesisAccordionDividerPosition.BOTTOM),
            onExpandedChange = { isExpanded ->
                controller.actionController.invoke(actions.onToggle.namespace, actions.onToggle.type, actions.onToggle.payload)
                controller.actionController.invoke("default", "ANALYTICS", actions.onToggle.analytics.withAccordionState(isExpanded))
            },
            items = {
                properties.items.forEach { MasonryEngineNode(it) }
            }
        )
    }

    /**
     * Map plus replaces any existing isExpanded entry. For example, parameters {"id" to "a"} with
     * true become {"id" to "a", "isExpanded" to "true"}.
     */
    private fun MasonryEngineNodeAnalyticsEvent.withAccordionState(isExpanded: Boolean): MasonryEngineNodeAnalyticsEvent {
        return this.copy(
            parameters = parameters + mapOf("isExpanded" to isExpanded.toString())
        )
    }
}
