/*
 * Holds the meta content list, which is empty when constructed without one.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemMetaResponse(
    val content: List<HistoryItemMetaContentResponse> = listOf()
)
