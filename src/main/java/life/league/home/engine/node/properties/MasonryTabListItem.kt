package life.league.home.engine.node.properties

/**
 * Describes one tab by its title and id, with an optional leading icon.
 */
data class MasonryTabListItem(
  val title: String,
  val id: String,
  val leadingIcon: MasonryTabLeadingIcon?
)
