/*
 * Holds the "live-chat" start response: arbitrary configuration values keyed by name.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "live-chat")
@JsonClass(
    generateAdapter = true,
)
data class StartChatResponse(
    val configs: Map<String, Any>,
)
