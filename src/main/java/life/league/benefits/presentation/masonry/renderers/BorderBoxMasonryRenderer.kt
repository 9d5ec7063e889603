/*
 * Wraps a node's child nodes in a BorderBox. Render first requires custom renderer properties and
 * a config key. It then composes every item of every section inside the box through
 * MasonryEngineNode. register adds an instance of this renderer to the renderer controller under
 * namespace "benefits" and type "borderBox".
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.presentation.component.borderbox.BorderBox
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class BorderBoxMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // If the properties are not MasonryCustomRendererProperties or configKey is null, Render
        // returns before composing anything, so the node produces no UI.
        val masonryCustomRendererUnwrapInfo = MasonryUnwrapInfo(
            node.properties as? MasonryCustomRendererProperties ?: return,
            node.configKey ?: return,
        )

        BorderBox(modifier) {
            // Items are composed in section order, then in item order within each section. The
            // lambda's node parameter shadows the node being rendered, and an empty sections list
            // gives an empty box.
            masonryCustomRendererUnwrapInfo.properties.sections.forEach { section ->
                section.items.forEach { node ->
                    MasonryEngineNode(node)
                }
            }
        }
    }

    companion object {
        /**
         * Each call creates a new renderer instance for the controller to use for matching nodes.
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register(
                namespace = "benefits",
                type = "borderBox",
                renderer = BorderBoxMasonryRenderer(),
            )
        }
    }
}
