/*
 * Lists messaging threads from the v2 endpoint, either by page offset and size or by a
 * caller-built query map. The defaults of 0 and 10 request the first ten threads. Both calls
 * return the v2 response type wrapped in Outcome.
 */
package life.league.messaging.data.service

import life.league.messaging.data.model.GetMessagingThreadsV2Response
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface MessagingRemoteServiceV2 {

    @GET("/v2/messaging-threads")
    suspend fun getThreadsWithOffset(
        @Query("page[offset]") offset: Int = 0,
        @Query("page[size]") size: Int = 10
    ): Outcome<GetMessagingThreadsV2Response>

    @GET("/v2/messaging-threads")
    suspend fun getThreadsWithOptions(
        @QueryMap options: Map<String, String>
    ): Outcome<GetMessagingThreadsV2Response>
}
