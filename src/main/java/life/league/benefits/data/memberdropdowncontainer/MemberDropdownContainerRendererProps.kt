/*
 * Masonry engine node properties holding a single background colour, kept as a string.
 */
package life.league.benefits.data.memberdropdowncontainer

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MemberDropdownContainerRendererProps(
    val backgroundColor: String,
) : MasonryEngineNodeProperties
