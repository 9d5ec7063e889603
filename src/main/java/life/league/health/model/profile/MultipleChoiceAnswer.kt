/*
 * Serializable answer data with a required id plus text, description and value, which default to
 * empty strings and zero when omitted.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MultipleChoiceAnswer(
    val id: String,
    val text: String = "",
    val description: String = "",
    val value: Int = 0,
) : Serializable
