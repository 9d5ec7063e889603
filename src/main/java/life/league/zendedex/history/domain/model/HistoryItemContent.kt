/*
 * Holds the current text, suffix text and image for an item's content.
 */
package life.league.zendedex.history.domain.model

data class HistoryItemContent(
    val currentText: String,
    val suffixText: String,
    val imageUrl: String
)
