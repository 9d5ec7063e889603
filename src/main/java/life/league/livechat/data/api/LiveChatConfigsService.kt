package life.league.livechat.data.api

import life.league.livechat.data.api.model.GetLiveChatConfigsResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET

/**
 * Retrofit service for the live chat configuration.
 */
interface LiveChatConfigsService {
    @GET("/v1/live-chat-configs")
    suspend fun get(): Outcome<GetLiveChatConfigsResponse>
}
