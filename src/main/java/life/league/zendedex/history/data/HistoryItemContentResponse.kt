/*
 * Immutable content text and image of a history item, each defaulting to an empty string.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemContentResponse(
    val currentText: String = "",
    val suffixText: String = "",
    val image: String = "",
)
