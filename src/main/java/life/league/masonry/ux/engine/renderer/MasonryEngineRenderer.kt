/*
 * Compose contract for drawing one MasonryEngine node: Render receives the node, the controller
 * that drives it and the caller's Modifier.
 */
package life.league.masonry.ux.engine.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * Renders a MasonryEngine node with its controller.
 */
interface MasonryEngineRenderer {

    @Composable
    fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier)
}
