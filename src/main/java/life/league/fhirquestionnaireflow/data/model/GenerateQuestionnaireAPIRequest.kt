/*
 * Holds one GenerateQuestionnaireData value, serialized by Moshi under the key data.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateQuestionnaireAPIRequest(
    val data: GenerateQuestionnaireData
)
