/*
 * Holds a challenge-team request made of an id, an operation type string and the challenge id,
 * which is serialized under the JSON key challenge rather than under its property name.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-team")
data class JoinOrLeaveTeamRequest(
    val id: String,
    val operationType: String,
    @field:JsonApiRelationship(type = "challenge")
    @field:Json(name = "challenge")
    val challengeId: String
)
