/*
 * One entry of a segmented control, identified by id and carrying a title.
 */
package life.league.home.v2domain.model.properties

data class SegmentedControlPropertiesListItem(
    val id: String,
    val title: String,
)
