/*
 * Response payload with a node id and a completion flag; both fall back to defaults when omitted.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "next-response")
data class NextApiResponseData(
    val nodeId: String = String(),
    val completed: Boolean = false
)
