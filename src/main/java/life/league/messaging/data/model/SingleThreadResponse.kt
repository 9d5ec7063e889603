/*
 * Holds one thread read from the JSON "data" key, plus "meta" details that may be null.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "thread")
data class SingleThreadResponse(
    @field:Json(name = "data") val thread: Thread,
    @field:Json(name = "meta") val meta: ThreadMetaResponse?,
)
