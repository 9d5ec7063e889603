/*
 * Envelope wrapping the start-chat response under "data".
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class StartChatResponseBody(
    val data: StartChatResponse,
)
