/*
 * Wraps the single question found under the JSON name "user_question"; it has no default, so that
 * name is required.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class CompleteQuestionResponse(
    @Json(name = "user_question") val userQuestion: Question
)
