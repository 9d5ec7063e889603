/*
 * Holds a text value with an optional language tag, and either field may be null.
 */
package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class Designation(
    val language: String?,
    val value: String?
)
