package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the other fields, a missing currentText defaults to null rather than an empty string.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "currentText")
    val currentText: String?=null,
    @Json(name = "image")
    val image: String?="",
    @Json(name = "prefixText")
    val prefixText: String?="",
)
