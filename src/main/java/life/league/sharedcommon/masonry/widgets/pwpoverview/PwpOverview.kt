/*
 * Holds overview text decoded by Moshi, where the JSON "heading" maps to header and may be null.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PwpOverview(
    @Json(name = "body")
    val body: String,
    @Json(name = "heading")
    val header: String?,
)
