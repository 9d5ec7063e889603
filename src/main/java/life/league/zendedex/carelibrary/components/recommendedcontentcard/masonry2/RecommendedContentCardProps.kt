/*
 * Card content parsed from widget attributes; heading and image fields default to empty strings,
 * while eyebrow, body, subheading and both badge fields default to null.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class RecommendedContentCardProps(
    val heading: String = "",
    val image: String = "",
    val imageAltText: String = "",
    val eyebrow: String? = null,
    val body: String? = null,
    val subheading: String? = null,
    val badge: RecommendedContentCardBadgeProps? = null,
    val bodyBadges: List<RecommendedContentCardBadgeProps>? = null,
) : MasonryEngineNodeProperties
