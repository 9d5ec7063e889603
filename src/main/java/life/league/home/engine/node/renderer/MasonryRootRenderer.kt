/*
 * Renders a root node as a vertical column of child nodes, fading each child in or out by whether
 * its index is in the dismissed list. Render unwraps the node's properties and config key, then
 * reads the live properties from the controller's state controller under the node id, seeding them
 * with the unwrapped ones. Top and bottom padding go on the column, while start, end and item
 * spacing go on each child.
 */
package life.league.home.engine.node.renderer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.extensions.thenIf
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Both parameters are composable lambdas, so theme spacing is read during composition.
 */
class MasonryRootRenderer(
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val contentPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.oneAndHalf
        )
    }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // If the properties are not MasonryRootRendererProperties or the config key is null,
        // Render returns and draws nothing.
        val (rootProperties) = MasonryUnwrapInfo(
            node.properties as? MasonryRootRendererProperties ?: return,
            node.configKey ?: return
        )

        // The layout is driven by the state stored under node.id, not by rootProperties directly;
        // a null state also draws nothing.
        val properties = controller
            .stateController
            .getStateOrInitialize(
                node.id,
                rootProperties
            )?.value ?: return

        // Needed to resolve start and end padding for the current layout direction.
        val dir = LocalLayoutDirection.current
        val verticalScrollState = rememberScrollState()
        // Embedded roots skip their own vertical scroll and leave scrolling to the enclosing
        // layout.
        val finalModifier = modifier
            .setTestTagIdIfProvided(node.locatorId)
            .thenIf(properties.embedded.not()) { verticalScroll(verticalScrollState) }
            .padding(
                top = contentPadding().calculateTopPadding(),
                bottom = contentPadding().calculateBottomPadding()
            )

        Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambda's node is the child item and shadows the root node; index is its position
            // in items.
            properties.items.forEachIndexed { index, node ->
                AnimatedVisibility(visible = properties.dismissedList.contains(index).not()) {
                    // Spacing is applied above every child, including the first. With the default
                    // padding, which has no top, the first child sits one itemsSpaceBy below the
                    // column's top.
                    MasonryEngineNode(
                        node = node,
                        modifier = Modifier.padding(
                            top = itemsSpaceBy(),
                            start = contentPadding().calculateStartPadding(dir),
                            end = contentPadding().calculateEndPadding(dir)
                        )
                    )
                }
            }
        }
    }

}
