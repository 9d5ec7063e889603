package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.actions.MasonryVerticalLayoutActions
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

/**
 * Renders vertical layout nodes through MasonryVerticalLayoutWithDividers once the node data and
 * its state are available.
 */
class MasonryVerticalLayoutWithDividersRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries vertical layout properties, actions and a config key
        val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
        val nodeActions = node.actions as? MasonryVerticalLayoutActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }

        // Only the properties and actions are used below. The config key is required for rendering
        // but is not passed on.
        val (properties, actions) = extractInfo ?: run {
            return
        }

        // The state is keyed by node id and seeded from the node's properties, so drawing uses the
        // stored state value rather than the node's properties directly.
        val state = controller.stateController.getStateOrInitialize(node.id, properties)

        // A null state or state value leaves this composition empty, just like missing node data.
        val rendererProperties = state?.value ?: return

        MasonryVerticalLayoutWithDividers(
            controller = controller,
            properties = rendererProperties,
            actions = actions,
            modifier = modifier
        )
    }

    companion object {

        // register this custom renderer for 'verticalLayout' within the given namespace
        fun register(rendererMap: MasonryEngineRendererMap, namespace: String) {
            rendererMap.register(namespace, "verticalLayout", MasonryVerticalLayoutWithDividersRenderer())
        }
    }
}
