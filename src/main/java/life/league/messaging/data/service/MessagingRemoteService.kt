/*
 * Maps the messaging thread, message, contact and unread-count endpoints onto suspend Retrofit
 * calls, each returning its response wrapped in Outcome. Threads are listed either by offset and
 * size or by a caller-built query map. Creating a thread and posting a message are multipart
 * requests: the request model goes in the part named data, next to an optional list of extra
 * parts. A thread is marked read with a PATCH that carries a ReadThreadRequest body.
 */
package life.league.messaging.data.service

import life.league.messaging.data.model.CreateSingleThreadResponse
import life.league.messaging.data.model.CreateThreadRequest
import life.league.messaging.data.model.GetMessagesResponse
import life.league.messaging.data.model.GetMessagingThreadsResponse
import life.league.messaging.data.model.GetParticipantsResponse
import life.league.messaging.data.model.GetUnreadCountResponse
import life.league.messaging.data.model.PostMessageRequest
import life.league.messaging.data.model.PostMessageResponse
import life.league.messaging.data.model.ReadThreadRequest
import life.league.messaging.data.model.SingleThreadResponse
import life.league.networking.callback.Outcome
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface MessagingRemoteService {

    /**
     * Pages a thread's messages by offset, ten per call unless the caller passes a limit, and
     * queryMap adds further query parameters beside them.
     */
    @GET("/v1/thread-messages/{threadId}")
    suspend fun getMessages(
        @Path("threadId") threadId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10,
        @QueryMap queryMap: Map<String, String>?
    ): Outcome<GetMessagesResponse>

    /**
     * With both defaults the request asks for page[offset]=0 and page[size]=10, so the first ten
     * threads.
     */
    @GET("/v1/messaging-threads")
    suspend fun getThreadsWithOffset(
        @Query("page[offset]") offset: Int = 0,
        @Query("page[size]") size: Int = 10
    ): Outcome<GetMessagingThreadsResponse>

    /**
     * Same path as getThreadsWithOffset, but the caller supplies every query parameter itself,
     * including any paging keys.
     */
    @GET("/v1/messaging-threads")
    suspend fun getThreadsWithOptions(
        @QueryMap options: Map<String, String>
    ): Outcome<GetMessagingThreadsResponse>

    /**
     * The thread request travels in the data part, and each entry of parts is sent as its own part
     * of the same body.
     */
    @Multipart
    @POST("/v2/messaging-threads")
    suspend fun createThread(
        @Part("data") request: CreateThreadRequest,
        @Part parts: List<MultipartBody.Part>?
    ): Outcome<CreateSingleThreadResponse>

    @GET("/v1/messaging-threads/{threadId}")
    suspend fun getThreadDetails(
        @Path("threadId") threadId: String
    ): Outcome<SingleThreadResponse>

    @GET("/v1/messaging-contacts")
    suspend fun getAvailableParticipants(): Outcome<GetParticipantsResponse>

    @Multipart
    @POST("/v1/thread-messages/{threadId}")
    suspend fun postMessage(
        @Path("threadId") threadId: String,
        @Part("data") request: PostMessageRequest,
        @Part parts: List<MultipartBody.Part>?
    ): Outcome<PostMessageResponse>

    /**
     * Sends ReadThreadRequest as the PATCH body for the thread in the path and returns its
     * single-thread response.
     */
    @PATCH("/v1/messaging-threads/{threadId}")
    suspend fun markThreadAsRead(
        @Path("threadId") threadId: String,
        @Body request: ReadThreadRequest
    ): Outcome<SingleThreadResponse>

    @GET(" /v1/messaging-threads-metadata" )
    suspend fun getUnreadCount(
    ): Outcome<GetUnreadCountResponse>
}
