package life.league.home.engine.node.linearflowstep

import modifier.applyThemeBackground
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.api.adapter.MasonryNode
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import org.jetbrains.annotations.VisibleForTesting

/**
 * A renderer that displays a step in a linear flow.
 *
 * It renders a vertically scrollable column of the step's items with a [ThemeSpacingArrangement.spacedByThemeOne] arrangement.
 * The step is only rendered when its parent node is a linear flow.
 */
class MasonryLinearFlowStepRenderer : MasonryEngineRenderer {

    companion object {
        private const val TAG = "MasonryLinearFlowStepRenderer"
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val stateController = controller.stateController

        // Properties, actions and config key must all be present to render the node
        val nodeProperties = node.properties as? MasonryLinearFlowStepRendererProperties
        val nodeActions = node.actions as? MasonryLinearFlowStepActions
        val configKey = node.configKey
        // If properties, actions or config key is missing or of the wrong type, nothing is
        // rendered.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }

        val info = if (extractInfo != null) {
            // State is keyed by node id and is seeded from these properties on first lookup. A
            // null result skips rendering.
            val nodeState = stateController.getStateOrInitialize(node.id, extractInfo.properties)
            if (nodeState != null) {
                MasonryExtractInfo(nodeState, extractInfo.actions, extractInfo.configKey)
            } else {
                null
            }
        } else {
            null
        }

        // Destructuring takes only the state component. Actions and config key are unused from
        // here on.
        val (state) = info ?: return

        // This runs after state lookup, so the step's state is initialized even when its parent
        // turns out to be invalid.
        if (!isValidLinearFlowStepNode(node, controller.stateController)) {
            return
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .fillMaxSize()
                .applyThemeBackground(GenesisTheme)
        ) {
            // The scroll state is remembered, so the scroll position survives recomposition.
            Column(
                verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // Items render in list order. An empty list yields an empty column.
                state.value.items.forEach { item ->
                    MasonryEngineNode(item)
                }
            }
        }
    }

    /**
     * Checks if this `linear_flow_step` node is being rendered inside a `linear_flow` parent.
     * The Linear Flow Step can only exist as a child of the Linear Flow node.
     *
     * The parent of the node is looked up by the node's id.
     *
     * Returns true if the parent is a linear flow. Otherwise the error is logged, false is returned
     * and the composable will not render at all.
     */
    @VisibleForTesting
    internal fun isValidLinearFlowStepNode(
        node: MasonryEngineNode,
        stateController: MasonryEngineStateController
    ): Boolean {
        // The parent is resolved through the state controller by node id, not from the composition
        // tree.
        val parentNodeType = stateController.nodeParentController().getParentNodeType(node.id)
        val allowedParent = MasonryNode.LINEAR_FLOW

        // Any parent type other than the linear flow type fails, and the step renders nothing.
        if (parentNodeType != allowedParent.type) {
            MasonryLogger.e(
                TAG,
                "LinearFlowStep components must be rendered within a LinearFlow parent. " +
                        "Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}, " +
                        "Parent Type: $parentNodeType, Expected Parent Type: ${allowedParent.type}"
            )
            return false
        }
        return true
    }
}
