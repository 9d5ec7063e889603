/*
 * Plain badge data: a label, a background colour string and an optional image.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2

data class RecommendedContentCardBadgeProps(
    val label: String = "",
    val backgroundColor: String = "",
    val image: String? = null,
)
