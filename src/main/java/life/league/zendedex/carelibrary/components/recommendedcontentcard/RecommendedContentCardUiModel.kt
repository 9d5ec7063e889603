/*
 * Card data: heading and image are required and the other fields are nullable. A badge pairs a
 * label and background color string with an optional icon URL.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard

internal data class RecommendedContentCardUiModel(
    val heading: String,
    val image: Image,
    val eyebrow: String?,
    val body: String?,
    val subheading: String?,
    val badge: Badge?,
    val bodyBadges: List<Badge>?,
) {
    data class Image(
        val url: String,
        val altText: String,
    )

    data class Badge(
        val label: String,
        val backgroundColor: String,
        val iconUrl: String?,
    )
}
