/*
 * Holds one error entry from a server error payload, with four JSON string fields that must all be
 * present.
 */
package life.league.claims.data.datasources.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorRequestBody(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "detail") val detail: String,
    @Json(name = "code") val code: String,
)
