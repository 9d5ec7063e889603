package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The text of a message the user posts to a thread. */
@JsonClass(generateAdapter = true)
data class MessagePostModel(
    @field:Json(name = "text") val text: String
)
