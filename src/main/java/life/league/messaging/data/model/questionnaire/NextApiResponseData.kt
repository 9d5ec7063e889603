/*
 * Result of a next step: node id and completion flag, defaulting to "" and false.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "next-response")
data class NextApiResponseData(val nodeId: String = "",val completed: Boolean = false)
