/*
 * Draws a masonry grid-layout node as a StackWidget, using the heading, body and spacing from the
 * node's grid properties. Each child item is rendered through MasonryEngineNode. When
 * isSemanticList is set, the container gets column-collection semantics over the items, and each
 * child is tagged with its index, so accessibility services can read the grid as a list. Nothing
 * is drawn unless the node has grid properties and a config key. register uses override, so this
 * renderer is bound in place of any existing "benefits"/"gridLayout" renderer.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import life.league.home.extensions.toGenesisSpacing
import life.league.benefits.presentation.masonry.util.thenIf
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class GridLayoutMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // The result is null if either the properties have the wrong type or the configKey is
        // missing, and Render then returns without drawing.
        val info: MasonryUnwrapInfo<MasonryGridLayoutRendererProperties>? =
            if (node.properties is MasonryGridLayoutRendererProperties && node.configKey != null) {
                MasonryUnwrapInfo((node.properties as MasonryGridLayoutRendererProperties), node.configKey!!)
            } else {
                null
            }
        if (info == null) return

        val isList = info.properties.isSemanticList
        // Remembered per info, so the semantics lambda is rebuilt only when the unwrapped info
        // changes. thenIf applies it only when isList is true.
        val semanticModifier = remember<Modifier.() -> Modifier>(info) {
            {
                semantics {
                    columnCollectionInfo(info.properties.items)
                }
            }
        }

        // Elevation is derived from the layout's spacing, with GenesisTheme.spacing.one passed as
        // the fallback.
        StackWidget(
            modifier = modifier.thenIf(isList, semanticModifier),
            headerText = info.properties.heading,
            bodyText = info.properties.body,
            elevation = info.properties.spacing.toGenesisSpacing(fallback = GenesisTheme.spacing.one),
            content = {
                info.properties.items.forEachIndexed { index, node ->
                    val semanticItemModifier = remember<Modifier.() -> Modifier>(index) {
                        {
                            semantics {
                                columnCollectionItemInfo(index)
                            }
                        }
                    }
                    // Each child starts from a fresh Modifier rather than the outer one, so only
                    // its item semantics is added. For example, the third item reports index 2.
                    // The loop's node parameter shadows the outer node.
                    MasonryEngineNode(
                        node = node,
                        modifier = Modifier.thenIf(info.properties.isSemanticList, semanticItemModifier)
                    )
                }
            }
        )
    }

    companion object {
        fun register(controller: MasonryEngineRendererController) {
            controller.override(
                namespace = "benefits",
                type = "gridLayout",
                renderer = GridLayoutMasonryRenderer()
            )
        }
    }
}
