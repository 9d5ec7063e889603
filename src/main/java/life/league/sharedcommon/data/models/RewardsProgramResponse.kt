/*
 * Top-level rewards-program payload: a required heading and a list of items that defaults to
 * empty.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramResponse(
    @Json(name = "heading")
    val heading: String,
    @Json(name = "items")
    val items: List<RewardsProgramItem> = emptyList()
)
