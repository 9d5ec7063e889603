/*
 * Holds a required node id and an optional answer list that defaults to null when left out.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "next-request")
data class NextAPIRequestBody(
    val nodeId: String,
    val answers: List<QuestionnaireResponseRequest>? = null
)
