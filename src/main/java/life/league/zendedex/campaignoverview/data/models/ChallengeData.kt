/*
 * Holds one "user-challenge" JSON:API object; challengeId maps to the "challenge" key and
 * relationship.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

/**
 * id defaults to an empty string and the two nullable fields to null, so only enrollmentStatus and
 * challengeId must be supplied.
 */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "user-challenge")
data class ChallengeData(
    val id: String = "",
    val enrollmentStatus: String,
    val termsAndConditionsAccepted: Boolean? = null,
    val challengeMode: String? = null,
    @Json(name = "challenge")
    @JsonApiRelationship(type = "challenge")
    val challengeId: String
)
