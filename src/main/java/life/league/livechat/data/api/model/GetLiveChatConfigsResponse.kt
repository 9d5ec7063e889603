package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

/**
 * The live chat configuration: a list of named values.
 */
@JsonClass(generateAdapter = true)
data class GetLiveChatConfigsResponse(
    val data: List<LiveChatConfigResponse>
)

@JsonClass(generateAdapter = true)
data class LiveChatConfigResponse(
    val name: String,
    val value: String?,
)
