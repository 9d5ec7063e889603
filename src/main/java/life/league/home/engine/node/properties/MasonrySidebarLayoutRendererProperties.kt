/*
 * Holds a sidebar layout node's child nodes and optional string settings for how it is laid out.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * As a data class, equality and copy cover every field, items included.
 */
data class MasonrySidebarLayoutRendererProperties(
    val items: List<MasonryEngineNode>,
    val spacing: String? = null,
    val sidebarSide: String? = null,
    val sidebarSize: String? = null,
    val verticalBreakpoint: String? = null,
) : MasonryEngineNodeProperties
