/*
 * Holds a failed request's error code and description, each defaulting to an empty string.
 */
package life.league.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestError(
    @Json(name = "error") val error: String = "",
    @Json(name = "error_description") val description: String = ""
)
