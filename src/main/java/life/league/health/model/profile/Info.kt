/*
 * A serializable model of heading, content and image id text, each empty when its key is absent.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Info(
    val heading: String = "",
    val content: String = "",
    @Json(name = "image_id") val imageId: String = ""
) : Serializable
