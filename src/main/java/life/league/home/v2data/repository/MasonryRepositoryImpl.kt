/*
 * Delegates each repository call to MasonryService. Every request carries a fixed set of client
 * headers built by makeHeaders, with caller headers merged in where the method accepts them. Node
 * fetches unwrap the response's data on success, and dismiss and undismiss calls turn success into
 * true. Form submissions and downloads return the service Outcome unchanged.
 */
package life.league.home.v2data.repository

import java.util.TimeZone
import life.league.home.v2data.api.MasonryService
import life.league.home.v2data.model.action.dismiss.MasonryNodeDismissJsonApiRequest
import life.league.home.v2data.model.action.dismiss.MasonryNodeDismissRequest
import life.league.home.v2data.model.action.dismiss.MasonryNodeUndismissJsonApiRequest
import life.league.home.v2data.model.action.dismiss.MasonryNodeUndismissRequest
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest

class MasonryRepositoryImpl(
    private val service: MasonryService
) : MasonryRepository {

    /**
     * Caller headers are added after the defaults, so a caller entry with the same key wins. For
     * example, passing "X-League-Client-View-Size" to "tablet" replaces "mobile". The time zone id
     * is read on each call.
     */
    private fun makeHeaders(headers: Map<String, String> = emptyMap()) = mapOf(
        "X-League-Client-Platform" to "android",
        "X-League-Client-View-Size" to "mobile",
        "X-League-Client-Time-Zone" to TimeZone.getDefault().id,
        "User-Agent" to "",
    ).plus(headers)

    /**
     * The includes map is passed as the service's parameters, and on success the payload is
     * replaced by its data field.
     */
    override suspend fun getNode(
        mode: String,
        includes: Map<String, String>,
        headers: Map<String, String>,
    ) = service.getMasonryNode(
        mode = mode,
        headers = makeHeaders(headers),
        parameters = includes
    ).mapSuccess { it.data }

    /**
     * The uuid argument is passed as the service's url.
     */
    override suspend fun getNodeViaUrl(
        uuid: String,
        includes: Map<String, String>,
        headers: Map<String, String>,
    ) = service.getMasonryNodeViaUrl(
        url = uuid,
        headers = makeHeaders(headers),
        parameters = includes
    ).mapSuccess { it.data }

    override suspend fun submitForm(
        formId: String,
        forms: MasonrySubmitFormRequest,
        headers: Map<String, String>
    ) = service.submitForm(
        formId = formId,
        headers = makeHeaders(headers),
        body = forms
    )

    /**
     * awaitResponse picks the endpoint. Only the awaiting branch can return a response body.
     */
    override suspend fun submitFormPartial(
        formId: String,
        awaitResponse: Boolean,
        formData: MasonrySubmitFormRequest,
        headers: Map<String, String>
    ) = if (awaitResponse) {
        service.submitFormPartial(
            formId = formId,
            headers = makeHeaders(headers),
            body = formData
        )
    } else {
        // The fire-and-forget call yields no response body
        service.submitFormPartialFireAndForget(
            formId = formId,
            headers = makeHeaders(headers),
            body = formData
        ).mapSuccess { null }
    }

    /**
     * Only the default headers are sent, and any success payload is discarded in favour of true.
     */
    override suspend fun dismissNode(
        uuids: List<String>,
        reason: String?,
        autoUnDismissOnVisit: Boolean,
    ) = service.dismissMasonryNode(
        body = MasonryNodeDismissJsonApiRequest(
            data = MasonryNodeDismissRequest(
                nodeIds = uuids,
                dismissedUntil = reason,
                forceProcess = autoUnDismissOnVisit
            )
        ),
        headers = makeHeaders()
    ).mapSuccess { true }

    /**
     * Like dismissNode, only the default headers are sent and success maps to true.
     */
    override suspend fun undismissNode(uuids: List<String>) =
        service.undismissMasonryNode(
            body = MasonryNodeUndismissJsonApiRequest(
                data = MasonryNodeUndismissRequest(nodeIds = uuids)
            ),
            headers = makeHeaders()
        ).mapSuccess { true }

    /**
     * The service result, including the raw ResponseBody, is returned as is.
     */
    override suspend fun downloadFile(
        downloadUrl: String,
        downloadHeader: Map<String, String>
    ) = service.downloadFile(downloadUrl, makeHeaders(downloadHeader))
}
