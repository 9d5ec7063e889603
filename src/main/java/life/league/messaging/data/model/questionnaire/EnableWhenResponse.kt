/*
 * Pairs an optional question string and an untyped answer, stored under the JSON key answerCoding,
 * with a required operator.
 */
package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class EnableWhenResponse(
    val question: String?,
    @Json(name = "answerCoding")
    val answer : Any?,
    val operator: OperatorTypeResponse,
)
