/*
 * Describes a carousel widget by id, type, heading and product identifier, holding
 * CustomMultiProgressBarWidget items.
 */
package life.league.zendedex.experience.domain.models

data class RewardsProgramCarouselWidget(
    val id: String,
    val type: String,
    val heading: String,
    val productIdentifier: String,
    val items: List<CustomMultiProgressBarWidget>
)
