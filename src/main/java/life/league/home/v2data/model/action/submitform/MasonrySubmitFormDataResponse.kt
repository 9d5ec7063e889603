/*
 * Holds a submit-form reply's form id, its form-level status text and type, and per-field results.
 * Absent keys fall back to null or an empty list.
 */
package life.league.home.v2data.model.action.submitform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormDataResponse(
    @param:Json(name = "formId") val formId: String? = null,
    @param:Json(name = "statusMessage")
    val formStatusMessage: String? = null,
    @param:Json(name = "statusType")
    val formStatusType: String? = null,
    val formFields: List<MasonryFormFieldResponse> = emptyList()
)
