/*
 * Reply to a form submission, with the form result under data.
 */
package life.league.home.v2data.model.action.submitform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormResponse(
    val data: MasonrySubmitFormDataResponse
)
