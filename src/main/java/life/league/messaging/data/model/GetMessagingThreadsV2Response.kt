/*
 * Models a page of ThreadV2 items with its meta block; links fall back to an empty JsonApiLinks
 * when absent.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class GetMessagingThreadsV2Response(
    @Json(name = "data")
    val data: List<ThreadV2>,
    @Json(name = "meta")
    val meta: ThreadMeta,
    val links: JsonApiLinks = JsonApiLinks()
)
