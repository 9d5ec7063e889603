/*
 * Declares suspend operations for loading masonry nodes, submitting forms, dismissing and
 * undismissing nodes and downloading files, each reporting its result as an Outcome. Callers may
 * pass extra headers to every operation except dismissNode and undismissNode.
 */
package life.league.home.v2data.repository

import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.networking.callback.Outcome
import okhttp3.ResponseBody

interface MasonryRepository {

    suspend fun downloadFile(
        downloadUrl: String,
        downloadHeader: Map<String, String>
    ): Outcome<out ResponseBody>

    suspend fun getNode(
        mode: String,
        includes: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
    ): Outcome<MasonryDataResponse>

    suspend fun getNodeViaUrl(
        uuid: String,
        includes: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
    ): Outcome<MasonryDataResponse>

    suspend fun submitForm(
        formId: String,
        forms: MasonrySubmitFormRequest,
        headers: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse>

    /**
     * The response type is nullable because the implementation yields null on success when
     * awaitResponse is false and no response is awaited.
     */
    suspend fun submitFormPartial(
        formId: String,
        awaitResponse: Boolean,
        formData: MasonrySubmitFormRequest,
        headers: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse?>

    /**
     * The implementation sends reason as the request's dismissedUntil field and
     * autoUnDismissOnVisit as forceProcess.
     */
    suspend fun dismissNode(
        uuids: List<String>,
        reason: String? = null,
        autoUnDismissOnVisit: Boolean = false,
    ): Outcome<Boolean>

    suspend fun undismissNode(
        uuids: List<String>
    ): Outcome<Boolean>
}
