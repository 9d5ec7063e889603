/*
 * One answer option: its coding, read from key valueCoding, and an initialSelected flag defaulting
 * to false.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireItemAnswerOptionResponse(
    @Json(name = "valueCoding")
    val value: CodingResponse?,
    val initialSelected: Boolean? = false
)
