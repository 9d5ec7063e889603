/*
 * Renders an engine node as a button. It casts the node's properties and actions to the button
 * types, reads the current button properties from the state controller under the node id, and
 * collects the node's loading state. Clicks go to the action controller, with the node id passed
 * as an extra argument.
 */
package life.league.home.engine.node.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.primitives.MasonryLoading

class MasonryButtonRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries button properties, button actions and a config key
        val nodeProperties = node.properties as? MasonryButtonRendererProperties
        val nodeActions = node.actions as? MasonryButtonActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Takes the properties and actions from the extracted info; if any of the three checks
        // failed, nothing is drawn.
        val (properties, actions) = extractInfo ?: return
        // What gets drawn is the stored state for this node id, not node.properties directly; a
        // null state or a null value skips rendering.
        val buttonState = controller.stateController.getStateOrInitialize<MasonryButtonRendererProperties>(
            node.id,
            properties
        ) ?: return

        val buttonProperties = buttonState.value ?: return

        val loadingState by MasonryLoading.collectState(controller, node.id)
        val isLoading = loadingState.isLoading
        // The click lambda is remembered against controller, actions and node, and a null handler
        // makes the click do nothing.
        GenesisButton(
            properties = buttonProperties,
            modifier = modifier,
            isLoading = isLoading,
            onClick = remember(controller, actions, node) {
                {
                    // The action handler is created on each click
                    controller.actionController
                        .createActionHandler(actions.onClick, node, mapOf("nodeId" to node.id))
                        ?.invoke()
                }
            },
        )
    }
}
