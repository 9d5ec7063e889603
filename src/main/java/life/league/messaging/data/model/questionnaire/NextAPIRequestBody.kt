/*
 * Holds the single node id sent in a questionnaire next-step request, annotated with type
 * next-request.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "next-request")
data class NextAPIRequestBody(val nodeId: String)
