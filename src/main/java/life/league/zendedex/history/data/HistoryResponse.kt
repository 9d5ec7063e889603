/*
 * Decoded history payload; a missing data or links key falls back to an empty default.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponse(
    val data: List<HistoryItemResponse> = emptyList(),
    val links: HistoryLinks = HistoryLinks()
)
