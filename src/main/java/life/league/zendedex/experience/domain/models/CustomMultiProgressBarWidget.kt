/*
 * Immutable widget model where id, heading and items are required, while category, image fields,
 * badge and cta may be null.
 */
package life.league.zendedex.experience.domain.models

data class CustomMultiProgressBarWidget(
    val id: String,
    val category: String?,
    val heading: String,
    val imageUrl: String?,
    val imageContentDescription: String?,
    val badge: Badge?,
    val items: List<Item>,
    val cta: String?,
)
