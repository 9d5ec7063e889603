/*
 * Value type for a tab's leading icon: a type and value string, with an optional content
 * description.
 */
package life.league.home.engine.node.properties

data class MasonryTabLeadingIcon(
  val type: String,
  val value: String,
  val iconContentDescription: String?
)
