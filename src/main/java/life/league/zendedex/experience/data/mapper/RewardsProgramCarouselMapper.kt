/*
 * Maps a rewards carousel response to its domain widget, converting each item to a
 * multi-progress-bar widget. Missing attributes or items give an empty list, and a missing heading
 * becomes empty.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.experience.data.models.response.RewardsProgramCarouselResponse
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget

fun RewardsProgramCarouselResponse.toDomain(): RewardsProgramCarouselWidget {
    val items = attributes?.items?.map {
        it.toCustomMultiProgressBarWidget()
    } ?: emptyList()

    return RewardsProgramCarouselWidget(
        id,
        type,
        attributes?.heading.orEmpty(),
        productIdentifier,
        items
    )
}
