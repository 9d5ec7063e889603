/*
 * Pairs the message read from the "data" key with links, which fall back to a default
 * JsonApiLinks() when omitted.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class PostMessageResponse(
    @Json(name = "data") val message: MessageResponseModel,
    val links: JsonApiLinks = JsonApiLinks()
)
