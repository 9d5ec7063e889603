/*
 * Holds an image's URL, alt text and optional caption; the JSON key "alt" fills imageDescription.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageComponentAttributes(
    val imageUrl: String,
    @Json(name = "alt") val imageDescription: String,
    val caption: String?
) : ComponentAttribute
