/*
 * Implements MasonryRepository by loading node data from a bundled JSON asset under masonry_2_0
 * instead of the network. Form submission and file download still go to the real MasonryService,
 * each call carrying fixed mock client headers built by makeHeaders. getNodeViaUrl always returns
 * a Failure, and dismissing or undismissing always returns Success(true) without touching any
 * state.
 */
package life.league.home.v2data.repository

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.TimeZone
import life.league.home.v2data.api.MasonryService
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2data.model.node.MasonryResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.utils.RestAPIUtils
import okhttp3.ResponseBody

class MockMasonryRepository(
    private val context: Context,
    private val jsonFile: String,
    private val jsonAdapter: List<JsonAdapter.Factory>,
    private val service: MasonryService,
) : MasonryRepository {

    /**
     * Reads and parses the asset again on every call, so getNode returns the same content whatever
     * node id, headers or query parameters it gets; a missing asset makes open throw instead of
     * yielding a Failure.
     */
    private fun getMockResponse(): Outcome<MasonryDataResponse> {
        val jsonString = context.assets.open("masonry_2_0/$jsonFile")
            .bufferedReader().use { it.readText() }

        val moshi: Moshi = RestAPIUtils.createMoshiInstance(jsonAdapter)
        // The JSON:API text is flattened before the MasonryResponse adapter reads it; a null parse
        // result or null data both end in the Failure below.
        val masonryResponse: MasonryDataResponse? = moshi.adapter(MasonryResponse::class.java)
            .fromJson(JsonApiAdapter.flattenJsonAPI(jsonString))
            ?.data

        return masonryResponse?.let { Success(it) } ?: Failure("Failed to fetch node data")
    }

    override suspend fun getNode(
        nodeId: String,
        extraHeaders: Map<String, String>,
        queryParams: Map<String, String>,
    ): Outcome<MasonryDataResponse> = getMockResponse()

    /**
     * URL-based node loading is not mocked, so the result is a Failure naming the URL, and headers
     * and parameters are ignored.
     */
    override suspend fun getNodeViaUrl(
        url: String,
        extraHeaders: Map<String, String>,
        queryParams: Map<String, String>,
    ): Outcome<MasonryDataResponse> = Failure("Failed to fetch node from : $url")

    override suspend fun submitForm(
        formNodeId: String,
        request: MasonrySubmitFormRequest,
        extraHeaders: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse> =
        service.submitForm(formNodeId, request, makeHeaders(extraHeaders))

    override suspend fun submitFormPartial(
        formNodeId: String,
        awaitReponse: Boolean,
        request: MasonrySubmitFormRequest,
        extraHeaders: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse?> {
        // When no response is awaited, the fire-and-forget result has its success value replaced
        // by null to fit the nullable return type.
        return if (awaitReponse) {
            service.submitFormPartial(formNodeId, request, makeHeaders(extraHeaders))
        } else {
            return service.submitFormPartialFireAndForget(
                formNodeId,
                request,
                makeHeaders(extraHeaders)
            ).mapSuccess { null }
        }
    }


    /**
     * No request is sent and thenGetNodes has no effect.
     */
    override suspend fun dismissNode(
        ids: List<String>,
        nodeKey: String?,
        thenGetNodes: Boolean,
    ): Outcome<Boolean> {
        return Success(true)
    }

    override suspend fun undismissNode(
        ids: List<String>,
    ): Outcome<Boolean> {
        return Success(true)
    }


    override suspend fun downloadFile(
        url: String,
        extraHeaders: Map<String, String>,
    ): Outcome<ResponseBody> = service.downloadFile(url, makeHeaders(extraHeaders))

    /**
     * Extras are added last, so a caller key such as "User-Agent" overrides the mock value, since
     * the right-hand map wins in Kotlin's map plus.
     */
    private fun makeHeaders(extras: Map<String, String> = mapOf()): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["X-League-Client-Platform"] = "mock_android"
        headers["X-League-Client-View-Size"] = "mock_view_size"
        headers["X-League-Client-Time-Zone"] = TimeZone.getDefault().id
        headers["User-Agent"] = "mock_user_agent"
        return headers + extras
    }
}
