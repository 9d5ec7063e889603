/*
 * Describes one tab entry: its title, id and an optional leading icon.
 */
package life.league.home.v2domain.model.properties

data class MasonryNodeTabListItem(
    val title: String,
    val id: String,
    val leadingIcon: MasonryNodeTabLeadingIcon?,
)
