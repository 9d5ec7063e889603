/*
 * Holds a badge's image, alt text, body text and badge kind.
 */
package life.league.zendedex.history.domain.model

data class HistoryItemBadge(
    val imageUrl: String,
    val imageAltText: String,
    val body: String,
    val type: HistoryBadgeType
)
