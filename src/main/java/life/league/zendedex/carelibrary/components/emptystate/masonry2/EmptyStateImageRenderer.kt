/*
 * Shows the image banner of a search empty state by passing the node and controller straight to
 * MasonryImageFooterRenderer, adding only a theme-based top gap. register binds it under the same
 * namespace as the heading renderer, with the imageBanner type.
 */
package life.league.zendedex.carelibrary.components.emptystate.masonry2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.MasonryImageFooterRenderer
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class EmptyStateImageRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // The top padding is chained after the caller's modifier, so it adds to any padding the
        // caller already set rather than replacing it.
        MasonryImageFooterRenderer().Render(
            node = node,
            controller = controller,
            modifier = modifier.padding(top = GenesisTheme.spacing.four),
        )
    }

    companion object {
        fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                namespace = "care_library_search_empty_state",
                type = "imageBanner",
                renderer = EmptyStateImageRenderer(),
            )
        }
    }
}
