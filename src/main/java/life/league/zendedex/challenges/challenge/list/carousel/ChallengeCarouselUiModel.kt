/*
 * Holds what the carousel content slot receives: two display flags plus the list of card models.
 */
package life.league.zendedex.challenges.challenge.list.carousel

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel

internal data class ChallengeCarouselUiModel(
    val showCarousel: Boolean,
    val challenges: List<ChallengeCardUiModel>,
    val showActionText: Boolean,
)
