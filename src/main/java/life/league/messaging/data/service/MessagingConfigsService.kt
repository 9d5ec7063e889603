/*
 * Declares the Retrofit endpoints for reading messaging configuration and for posting an async
 * message. Both are suspend calls whose response comes wrapped in Outcome. When the caller omits
 * configType, the request sends config_type=all.
 */
package life.league.messaging.data.service

import life.league.messaging.data.model.GetMessagingConfigsResponse
import life.league.messaging.data.model.PostAsyncMessageRequest
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MessagingConfigsService {

    /**
     * Gets the messaging configuration for the given config type.
     */
    @GET("/v1/messaging-configs")
    suspend fun getDocumentsConfig(
        @Query("config_type") configType: String = "all"
    ): Outcome<GetMessagingConfigsResponse>

    /**
     * Post async message
     */
    @POST("/v1/async-message")
    suspend fun startMessaging(
        @Body request: PostAsyncMessageRequest
    ): Outcome<GetMessagingConfigsResponse>

}
