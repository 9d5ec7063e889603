/*
 * Image reference with a url and a content_id JSON key mapped to contentId; both default to empty
 * strings.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Image(
    val url: String = "",
    @Json(name = "content_id")
    val contentId: String = ""
) : Serializable
