/*
 * Describes a tab's leading icon by its type and value strings; only the content description may
 * be null.
 */
package life.league.home.v2domain.model.properties

data class MasonryNodeTabLeadingIcon(
    val type: String,
    val value: String,
    val iconContentDescription: String?
)
