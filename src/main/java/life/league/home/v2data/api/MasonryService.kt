/*
 * Retrofit interface for the masonry backend. It fetches a node by id or by full URL, streams file
 * downloads, submits forms whole or step by step, and dismisses or restores nodes. Every call
 * suspends, takes headers from the caller, and returns its result wrapped in Outcome.
 */
package life.league.home.v2data.api

import life.league.home.v2data.model.action.dismiss.MasonryNodeDismissJsonApiRequest
import life.league.home.v2data.model.action.dismiss.MasonryNodeUndismissJsonApiRequest
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse
import life.league.home.v2data.model.node.MasonryResponse
import life.league.networking.callback.Outcome
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MasonryService {
    /**
     * With encoded = true, query values are sent as given, so callers must encode them first.
     */
    @GET("/v1/masonry-node/{id}")
    suspend fun getMasonryNode(
        @Path("id") mode: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) parameters: Map<String, String>
    ): Outcome<MasonryResponse>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Outcome<out ResponseBody>

    /**
     * Posts a complete form; the partial endpoints below take the same request type.
     */
    @POST("/v1/masonry-form/{formId}")
    suspend fun submitForm(
        @Path("formId") formId: String,
        @Body body: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>
    ): Outcome<MasonrySubmitFormResponse>

    @POST("/v1/masonry-form-partial/{formId}")
    suspend fun submitFormPartial(
        @Path("formId") formId: String,
        @Body body: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>
    ): Outcome<MasonrySubmitFormResponse>

    /**
     * Same path and body as submitFormPartial, but typed Outcome<Unit>, so no form response is
     * parsed from the reply.
     */
    @POST("/v1/masonry-form-partial/{formId}")
    suspend fun submitFormPartialFireAndForget(
        @Path("formId") formId: String,
        @Body body: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>
    ): Outcome<Unit>

    /**
     * The undismiss call below uses this same path with DELETE.
     */
    @POST("/v1/masonry-node/dismiss")
    suspend fun dismissMasonryNode(
        @Body body: MasonryNodeDismissJsonApiRequest,
        @HeaderMap headers: Map<String, String>
    ): Outcome<Unit>

    @HTTP(method = "DELETE", path = "/v1/masonry-node/dismiss", hasBody = true)
    suspend fun undismissMasonryNode(
        @Body body: MasonryNodeUndismissJsonApiRequest,
        @HeaderMap headers: Map<String, String>
    ): Outcome<Unit>

    @GET
    suspend fun getMasonryNodeViaUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) parameters: Map<String, String>
    ): Outcome<MasonryResponse>
}
