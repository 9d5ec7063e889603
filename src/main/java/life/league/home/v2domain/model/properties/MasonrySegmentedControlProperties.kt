/*
 * Holds a segmented control's segments, its default-selected id and an optional name.
 */
package life.league.home.v2domain.model.properties

data class MasonrySegmentedControlProperties(
    val defaultSelectedControlId: String,
    val controlList: List<SegmentedControlPropertiesListItem>,
    val segmentedControlName: String?,
) : MasonryNodeProperties
