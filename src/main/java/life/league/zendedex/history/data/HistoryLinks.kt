/*
 * Holds the optional next and self link strings, both defaulting to null.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryLinks(val next: String? = null, val self: String? = null)
