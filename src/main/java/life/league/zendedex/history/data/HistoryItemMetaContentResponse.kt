/*
 * Meta content of a history item: category, contentfulId and type are required and non-null, while
 * name defaults to null.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemMetaContentResponse(
    val category: String,
    val contentfulId: String,
    val name: String? = null,
    val type: String,
)
