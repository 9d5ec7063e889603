/*
 * Error record whose fields all have defaults (empty strings, zero status, empty map), so JSON
 * with missing keys still builds one.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiError(
    val id: String = "",
    val status: Int = 0,
    val title: String = "",
    val code: String = "",
    val detail: String = "",
    val meta: Map<String, Any> = emptyMap()
)
