/*
 * Overrides the benefits horizontalLayout renderer so it draws a StackWidget. The layout's heading
 * and body go in as header text, and each child item is composed as a nested MasonryEngineNode. It
 * emits nothing unless the node has horizontal layout properties and a config key. The companion's
 * register installs a new instance for that namespace and type pair.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.home.engine.node.horizontallayout.MasonryHorizontalLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class HorizontalLayoutMasonryRenderer : MasonryEngineRenderer {
    internal companion object {
        fun register(controller: MasonryEngineRendererController) {
            controller.override("benefits", "horizontalLayout", HorizontalLayoutMasonryRenderer())
        }
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Only render when the node carries horizontal layout properties and a config key
        val layoutProperties = node.properties as? MasonryHorizontalLayoutRendererProperties
        val configKey = node.configKey
        val props = (
            if (layoutProperties != null && configKey != null) {
                // The config key is only checked for presence, and after this point only the
                // layout properties are read.
                MasonryUnwrapInfo(layoutProperties, configKey)
            } else {
                null
            }
            ) ?: return

        // Unlike the hero banner, this passes the caller's modifier straight through.
        StackWidget(
            modifier = modifier,
            headerText = props.properties.heading,
            bodyText = props.properties.body,
            content = {
                props.properties.items.forEach {
                    // Children are composed in list order, so an empty items list leaves just the
                    // header and body.
                    MasonryEngineNode(node = it)
                }
            },
        )
    }
}
