/*
 * Renders "sidebarLayout" nodes in the "benefits" namespace as a vertical stack of child nodes,
 * once register has installed the override. Render reads the node's properties and config key and
 * pairs them in MasonryUnwrapInfo. It draws nothing if either is missing or if the properties are
 * of another type. Items are stacked in reverse when the sidebar side is "leading", with gaps
 * derived from the properties' spacing.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.extensions.toGenesisSpacing
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class SidebarLayoutMasonryRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val properties = node.properties as? MasonrySidebarLayoutRendererProperties
        val configKey = node.configKey
        // Both values must be non-null. A failed cast also gives null properties, so such a node
        // renders empty.
        val info = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        }
        if (info == null) return

        val props = info.properties
        val isLeadingSidebar = props.sidebarSide == "leading"
        // For example, items [a, b, c] with sidebarSide "leading" render as c, b, a; any other
        // value, including null, keeps the order a, b, c.
        val orderedItems = if (isLeadingSidebar) props.items.reversed() else props.items
        StackWidget(
            modifier = modifier,
            elevation = props.spacing.toGenesisSpacing(GenesisTheme.spacing.one),
            content = {
                orderedItems.forEach { i ->
                    MasonryEngineNode(
                        node = i,
                    )
                }
            },
        )
    }



    companion object {

        fun register(controller: MasonryEngineRendererController) {
            controller.override(
                namespace = "benefits",
                type = "sidebarLayout",
                renderer = SidebarLayoutMasonryRenderer(),
            )
        }
    }
}
