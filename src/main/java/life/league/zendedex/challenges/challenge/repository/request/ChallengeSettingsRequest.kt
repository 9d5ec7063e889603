/*
 * Request body that sets a challenge config's feed-item visibility by id.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-config")
data class ChallengeSettingsRequest(
    val id: String,
    val showFeedItems: Boolean
)
