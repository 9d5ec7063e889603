/*
 * Describes a badge by its text, icon URL and description, background colour and icon-tint flag.
 */
package life.league.home.v2domain.model.properties

data class MasonryBadge(
    val text: String,
    val iconUrl: String,
    val iconContentDescription: String,
    val backgroundColor: String,
    val applyIconTint: Boolean
)
