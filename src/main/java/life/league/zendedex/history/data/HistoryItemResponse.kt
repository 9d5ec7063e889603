/*
 * Describes one history entry: text fields default to an empty string, optional ones to null, and
 * meta nests the content list. As a plain class rather than a data class, it compares by identity.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HistoryItemResponse(
    val id: String = "",
    val contentfulId: String = "",
    val itemType: String = "",
    val heading: String = "",
    val status: String = "",
    val timestamp: String = "",
    val eyebrow: String? = null,
    val body: String? = null,
    val cta: String? = null,
    val image: String? = null,
    val imageAltText: String? = null,
    val badge: HistoryItemBadgeResponse? = null,
    val content: HistoryItemContentResponse? = null,
    val meta: HistoryItemMetaResponse? = null
)
