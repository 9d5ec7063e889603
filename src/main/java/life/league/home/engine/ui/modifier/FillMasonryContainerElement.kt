/*
 * Stateless modifier element that builds the container node; update does nothing, since the
 * element holds no parameters to pass on.
 */
package life.league.home.engine.ui.modifier

import androidx.compose.ui.node.ModifierNodeElement

internal data object FillMasonryContainerElement : ModifierNodeElement<FillMasonryContainerNode>() {
    override fun create(): FillMasonryContainerNode {
        return FillMasonryContainerNode()
    }

    override fun update(node: FillMasonryContainerNode) = Unit
}
