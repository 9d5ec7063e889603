/*
 * Pairs an id with a display title for one segmented control entry.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonrySegmentedControlListItem(
    val id: String,
    val title: String
) : MasonryEngineNodeProperties
