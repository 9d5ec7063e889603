/*
 * Reads the JSON key "data" into mapping, a required ContentMapping.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMappingResponse(
    @Json(name = "data")
    val mapping: ContentMapping
)
