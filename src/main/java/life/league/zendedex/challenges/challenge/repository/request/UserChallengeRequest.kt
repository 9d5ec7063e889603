/*
 * Carries a user-challenge request made of enrollment status, terms acceptance and challenge mode,
 * plus the challenge id, which is serialized under the key challenge.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

/**
 * id has a default, so callers may leave it out when constructing the request.
 */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "user-challenge")
data class UserChallengeRequest(
    val id: String = "",
    val enrollmentStatus: String,
    val termsAndConditionsAccepted: Boolean,
    val challengeMode: String,
    @field:JsonApiRelationship(type = "challenge")
    @field:Json(name = "challenge")
    val challengeId: String
)
