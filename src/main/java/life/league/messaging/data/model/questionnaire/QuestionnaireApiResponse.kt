/*
 * Parsed questionnaire: a required item list plus optional title, url, id and code list.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireApiResponse(
    val item: List<QuestionnaireItemResponse>,
    val title: String?,
    val url: String?,
    val id: String?,
    val code: List<CodingResponse>?
)
