/*
 * Holds an item's initial value as an optional string.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireItemInitialResponse(
    val valueString: String?
)
