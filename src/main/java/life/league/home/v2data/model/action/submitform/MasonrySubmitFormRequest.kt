/*
 * Request body for a form submission, wrapping its payload under data.
 */
package life.league.home.v2data.model.action.submitform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormRequest(
    val data: MasonrySubmitFormData
)
