/*
 * Holds one solution entry as five strings mapped to JSON keys of the same names. Each one
 * defaults to an empty string, so a key missing from the JSON reads back as empty instead of
 * failing.
 */
package life.league.carecollections.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CareCollectionsSolutionsResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "url")
    val url: String = ""
)
