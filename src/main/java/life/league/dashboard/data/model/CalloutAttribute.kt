/*
 * Holds a callout's description, image and alt text, each required and mapped to a named JSON key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalloutAttribute(
    @Json(name = "description")
    val description: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "image_alt_text")
    val imageAltText: String
)
