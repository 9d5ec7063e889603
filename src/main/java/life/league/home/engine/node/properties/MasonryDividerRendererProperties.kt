/*
 * Holds a divider's orientation and optional thickness; data-class equality compares both.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryDividerRendererProperties(
    val orientation: String,
    val thickness: String?,
) :
    MasonryEngineNodeProperties
