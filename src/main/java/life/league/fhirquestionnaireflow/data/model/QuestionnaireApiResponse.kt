/*
 * Holds a parsed questionnaire: a required list of items plus optional title, url, id and codes.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireApiResponse(
    val item: List<QuestionnaireItemResponse>,
    val title: String?,
    val url: String?,
    val id: String?,
    val code: List<CodingResponse>?
)
