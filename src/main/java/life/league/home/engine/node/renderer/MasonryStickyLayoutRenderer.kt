package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryStickyLayoutActions
import life.league.home.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.LocalMasonryScreenConfig
import life.league.home.extensions.toGenesisSpacing
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Renderer for sticky layout nodes. Only root, non-embedded nodes are rendered;
 * nested or embedded nodes are logged and skipped.
 */
class MasonryStickyLayoutRenderer(
    private val contentPadding: @Composable () -> PaddingValues = {
        val oneAndHalf = GenesisTheme.spacing.oneAndHalf
        PaddingValues(
            top = oneAndHalf,
            bottom = oneAndHalf,
            start = oneAndHalf,
            end = oneAndHalf,
        )
    }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val nodeProperties = node.properties as? MasonryStickyLayoutRendererProperties
        val nodeActions = node.actions as? MasonryStickyLayoutActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Wrong-typed properties or actions, or a null configKey, render nothing; only the
        // properties are used past this point.
        val (properties, _, _) = extractInfo ?: return

        // Only a root node that is not embedded may render; anything else is logged and skipped.
        val isRenderingAreaNode = node.isRoot() && !properties.embedded
        if (!isRenderingAreaNode) {
            MasonryLogger.e(
                tag = "MasonryStickyLayout",
                message = "Detected nested or embedded MasonryStickyLayout node; this is not supported"
            )
            return
        }

        // Rendering uses the state held for node.id, seeded from the node's properties, rather
        // than the properties directly; a null state renders nothing.
        val updatedNodeProperties = controller.stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = properties,
        )?.value ?: return

        // Missing or unknown spacing gives no gap between items.
        val spaceBy = updatedNodeProperties.spacing.toGenesisSpacing(
            fallback = GenesisTheme.spacing.none
        )

        // The same padding goes into the screen config and the layout, so children reading
        // LocalMasonryScreenConfig see the padding actually applied.
        val contentPadding = this.contentPadding()
        val screenConfig = LocalMasonryScreenConfig.current.copy(
            contentPadding = contentPadding.toMasonryContentPadding()
        )
        CompositionLocalProvider(
            LocalMasonryScreenConfig provides screenConfig
        ) {
            RendererLayout(
                itemsSpaceBy = spaceBy,
                contentPadding = contentPadding,
                properties = updatedNodeProperties,
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            )
        }
    }
}
