/*
 * Renders a Masonry engine node as an entry-point card and registers that renderer under the
 * "health_journey" and "microCard" keys. Render safe-casts the node's properties and actions and
 * requires a config key. It bundles all three into a MasonryExtractInfo, then unpacks the
 * properties and actions again. The properties go to EntryPointCardView with a click handler that
 * the controller's action controller builds from the onClick action and the node.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.landing.presentation.components.entrypointcard.EntryPointCardView
import life.league.home.engine.node.actions.MasonryMicroCardActions
import life.league.home.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

/**
 * The constructor is private, so the companion's register function is the only place an instance
 * is created.
 */
class EntryPointCardRenderer private constructor(
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // A safe cast gives null when the node carries another properties or actions type, which
        // leads to the early return below.
        val nodeProperties = node.properties as? MasonryMicroCardRendererProperties
        val nodeActions = node.actions as? MasonryMicroCardActions
        val configKey = node.configKey
        // Nothing is rendered unless properties, actions and config key are all present
        val input = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return

        // Only the first two components are taken, so the config key serves just as a presence
        // check here.
        val (properties, actions) = input
        // The handler is built from both the click action and this node, so each card's clicks are
        // tied to its own node.
        EntryPointCardView(properties,controller.actionController.createActionHandler(actions.onClick,node),modifier)
    }

    companion object {
        fun register(
            rendererMap: MasonryEngineRendererMap
        ) {
            // Both keys and a new renderer instance are passed on each call, so calling register
            // twice repeats the registration.
            rendererMap.register(
                "health_journey",
                "microCard",
                EntryPointCardRenderer()
            )
        }
    }
}
