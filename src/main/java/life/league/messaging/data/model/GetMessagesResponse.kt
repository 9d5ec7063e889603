/*
 * Holds one page of messages with its links and meta; each field falls back to an empty value when
 * the JSON omits it.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class GetMessagesResponse(
    @Json(name = "data")
    val data: List<MessageResponseModel> = emptyList(),
    val links: JsonApiLinks = JsonApiLinks(),
    val meta: Meta = Meta(),
)
