/*
 * Moshi model of a url and content_id string pair, each omittable in JSON through constructor
 * defaults.
 */
package life.league.health.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image (
    val url: String = "",
    @Json(name = "content_id")
    val contentId: String = ""
)
