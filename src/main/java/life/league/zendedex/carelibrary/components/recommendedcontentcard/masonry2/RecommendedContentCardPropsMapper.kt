/*
 * Converts parsed card props into the view's UI model. The image URL and alt text are grouped into
 * one Image. The header badge and each body badge become Badge values, with the props' image used
 * as iconUrl. A null badge or bodyBadges stays null rather than becoming empty.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2

import life.league.zendedex.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel

internal fun RecommendedContentCardProps.toUiModel() = RecommendedContentCardUiModel(
    heading = heading,
    image = RecommendedContentCardUiModel.Image(
        url = image,
        altText = imageAltText,
    ),
    eyebrow = eyebrow,
    body = body,
    subheading = subheading,
    badge = badge?.let {
        RecommendedContentCardUiModel.Badge(
            label = it.label,
            backgroundColor = it.backgroundColor,
            iconUrl = it.image,
        )
    },
    bodyBadges = bodyBadges?.map {
        RecommendedContentCardUiModel.Badge(
            label = it.label,
            backgroundColor = it.backgroundColor,
            iconUrl = it.image,
        )
    }
)
