/*
 * Keeps the deprecated renderer name working by delegating each Render call to the renderer in the
 * button package.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

@Deprecated("This class has been moved to the life.league.home.engine.node.button package.")
/**
 * Forwards rendering to [life.league.home.engine.node.button.MasonryButtonRenderer].
 */
class MasonryButtonRenderer : MasonryEngineRenderer {

    /**
     * One delegate is created per wrapper instance and reused for every Render call.
     */
    private val renderer = life.league.home.engine.node.button.MasonryButtonRenderer()

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        renderer.Render(node, controller, modifier)
    }
}
