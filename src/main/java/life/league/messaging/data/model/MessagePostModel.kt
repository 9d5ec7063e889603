package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/** The text of a message the user posts to a thread. */
@JsonApiObject(type = "message")
@JsonClass(generateAdapter = true)
data class MessagePostModel(
    @field:Json(name = "text") val text: String
)
