/*
 * Response wrapper for a JSON:API "thread" document: the created thread under "data", links
 * defaulting to an empty JsonApiLinks, and optional meta.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "thread")
data class CreateSingleThreadResponse (
    @Json(name = "data")
    val data: CreateSingleThread,
    val links: JsonApiLinks = JsonApiLinks(),
    val meta: Meta? = null
)
