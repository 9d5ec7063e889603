/*
 * Holds a composable lambda that, within an animated content scope, draws the given engine node
 * through the MasonryEngineNode UI function and draws nothing for null.
 */
package life.league.home.engine.node.linearflow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import life.league.masonry.ux.engine.node.MasonryEngineNode

internal object ComposableSingletonsMasonryLinearFlowRendererKt {
  // Renders the current step node of the flow, if any.
  internal val nodeContent: @Composable AnimatedContentScope.(MasonryEngineNode?) -> Unit =
      { child ->
        if (child != null) {
          life.league.masonry.ux.engine.node.ui.MasonryEngineNode(child)
        }
      }
}
