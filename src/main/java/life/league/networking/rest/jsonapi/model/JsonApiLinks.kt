/*
 * Moshi-serialized model of the five optional JSON:API pagination links, each null when absent.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiLinks(
    val self: String? = null,
    val first: String? = null,
    val last: String? = null,
    val prev: String? = null,
    val next: String? = null
)
