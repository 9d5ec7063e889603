/*
 * Declares the Retrofit endpoints for downloading a content body by id and for multipart uploads,
 * each reply wrapped in Outcome.
 */
package life.league.core.content.api

import life.league.core.content.model.SetContentResponse
import life.league.networking.callback.Outcome
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Content API
 */
interface ContentAPI {
    @GET("/content/{contentId}")
    suspend fun downloadContent(
        @Path("contentId") contentId: String
    ): Outcome<ResponseBody>

    /**
     * With a blank sessionId, contentSegment becomes "content" and the path is "/content". With
     * sessionId "abc", the path is "/contentsave/abc". encoded = true keeps the slash unescaped.
     */
    @Multipart
    @POST("/{contentSegment}{sessionId}")
    suspend fun uploadContent(
        @Part avatar: MultipartBody.Part,
        @Part invitationText: MultipartBody.Part?,
        @Path("sessionId") sessionId: String = "",
        @Path("contentSegment", encoded = true) contentSegment: String = if (sessionId.isBlank()) "content" else "contentsave/"
    ): Outcome<SetContentResponse>
}
