/*
 * Moshi model whose answer property reads and writes the JSON key answerCoding; operator is
 * required.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableWhenResponse(
    val question: String?,
    @Json(name = "answerCoding")
    val answer: Any?,
    val operator: OperatorTypeResponse,
)
