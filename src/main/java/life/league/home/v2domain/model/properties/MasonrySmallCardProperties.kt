/*
 * Holds the content of a small card node: required text fields, the image URL and its description,
 * image alignment, badge colour and badges.
 */
package life.league.home.v2domain.model.properties

internal data class MasonrySmallCardProperties(
    val title: String,
    val overline: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val badgesBackgroundColourHexCode: String,
    val imageAlignment: String,
    val badges: List<MasonryBadge>,
) : MasonryNodeProperties
