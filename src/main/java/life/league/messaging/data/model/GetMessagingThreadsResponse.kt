/*
 * Models a page of message threads with its meta block; links fall back to an empty JsonApiLinks
 * when absent.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class GetMessagingThreadsResponse(
    @Json(name = "data")
    val data: List<Thread>,
    @Json(name = "meta")
    val meta: ThreadMeta,
    val links: JsonApiLinks = JsonApiLinks()
)
