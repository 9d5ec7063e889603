/*
 * Holds the child nodes, heading and body for a horizontal layout, and is marked deprecated.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * The deprecation message points to the class of the same name in the horizontallayout package.
 */
@Deprecated("Use MasonryHorizontalLayoutRendererProperties from life.league.home.engine.node.horizontallayout package")
data class MasonryHorizontalLayoutRendererProperties(
    val items: List<MasonryEngineNode>,
    val heading: String,
    val body: String,
) : MasonryEngineNodeProperties
