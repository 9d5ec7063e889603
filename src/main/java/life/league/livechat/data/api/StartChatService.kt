package life.league.livechat.data.api

import life.league.livechat.data.api.model.StartChatRequestBody
import life.league.livechat.data.api.model.StartChatResponseBody
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service that sends the questionnaire answers and gets the chat's start configs.
 */
interface StartChatService {
    @POST("/v1/live-chat")
    suspend fun get(@Body request: StartChatRequestBody): Outcome<StartChatResponseBody>
}
