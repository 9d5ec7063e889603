/*
 * Describes a segmented control: its entries, the id selected initially, an optional name, and the
 * child nodes it holds.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonrySegmentedControlRendererProperties(
    val defaultSelectedControlId: String,
    val controlList: List<MasonrySegmentedControlListItem>,
    val segmentedControlName: String?,
    val items: List<MasonryEngineNode>
) : MasonryEngineNodeProperties
