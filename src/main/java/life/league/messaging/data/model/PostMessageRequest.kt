/*
 * Wraps one MessagePostModel and maps it to the JSON key "data" through a field-targeted Json
 * annotation.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMessageRequest(
    @field:Json(name = "data") val message: MessagePostModel
)
