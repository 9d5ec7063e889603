/*
 * Holds one answer choice: an optional coding read from the valueCoding key, plus an
 * initialSelected flag defaulting to false.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireItemAnswerOptionResponse(
    @Json(name = "valueCoding")
    val value: CodingResponse?,
    val initialSelected: Boolean? = false,
)
