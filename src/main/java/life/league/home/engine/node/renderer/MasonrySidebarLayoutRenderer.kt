/*
 * Renders a sidebar-layout node as a start-aligned vertical column of its child nodes. Render
 * first narrows the node's properties and actions to the sidebar types and reads the config key.
 * If any of them is missing, it returns and draws nothing. Otherwise it picks the item order from
 * the sidebar side and renders each child through the engine's generic node composable.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonrySidebarLayoutActions
import life.league.home.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.toGenesisSpacing
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The spacing lambda is composable, so the theme lookup runs inside composition. It is only passed
 * to toGenesisSpacing as the fallback gap between items.
 */
class MasonrySidebarLayoutRenderer(
    private val spacing: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val nodeProperties = node.properties as? MasonrySidebarLayoutRendererProperties
        val nodeActions = node.actions as? MasonrySidebarLayoutActions
        val configKey = node.configKey
        // A properties or actions object of the wrong type fails the safe cast and ends up null
        // here, exactly like a missing one.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Only properties is used from the bundle. A null info ends this node's composition with
        // no placeholder.
        val (properties, _, _) = info ?: return

        // When the sidebar is on the leading side, items are stacked bottom-to-top,
        // so the first item renders at the bottom.
        val items = if (properties.sidebarSide == "leading") properties.items.reversed() else properties.items

        Column(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            verticalArrangement = Arrangement.spacedBy(properties.spacing.toGenesisSpacing(fallback = spacing())),
            horizontalAlignment = Alignment.Start,
        ) {
            // Children render in list order, so a leading sidebar with items A, B, C emits C, B, A
            // from top to bottom.
            items.forEach { child ->
                MasonryEngineNode(node = child)
            }
        }
    }
}
