/*
 * Immutable badge fields of a history item, each defaulting to an empty string when not given.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemBadgeResponse(
    val body: String = "",
    val image: String = "",
    val imageAltText: String = "",
    val type: String = "",
)
