/*
 * Renders "sectionHeader" nodes in the "benefits" namespace by handing them to
 * MasonrySectionHeaderRenderer, whose content padding override is a lambda that returns null. The
 * override only applies after register has been called on a renderer controller. Render passes the
 * node, controller and modifier through unchanged.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.renderer.MasonrySectionHeaderRenderer
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class SectionHeaderMasonryRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // A new delegate is built on every call to Render, and its padding lambda always yields
        // null.
        MasonrySectionHeaderRenderer(overrideContentPadding = { null }).Render(
            node = node,
            controller = controller,
            modifier = modifier,
        )
    }

    companion object {

        fun register(controller: MasonryEngineRendererController) {
            controller.override(
                namespace = "benefits",
                type = "sectionHeader",
                renderer = SectionHeaderMasonryRenderer(),
            )
        }
    }
}
