/*
 * Team creation payload marked as a "challenge-team" object. The challenge id is carried under the
 * JSON name "challenge" and is annotated as a relationship of type "challenge".
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-team")
data class CreateTeamRequest(
    val name: String,
    val avatarUrl: String,
    @JsonApiRelationship(type = "challenge")
    @Json(name = "challenge")
    val challengeId: String,
)
