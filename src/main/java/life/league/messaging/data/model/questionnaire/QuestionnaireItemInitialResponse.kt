/*
 * Holds an item's initial answer as an optional string read from the valueString key.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireItemInitialResponse(
    val valueString: String?,
)
