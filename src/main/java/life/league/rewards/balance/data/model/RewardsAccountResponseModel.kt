/*
 * Moshi-generated model for a JSON:API "rewards-account" resource, where unit and status are
 * required and image may be null.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "rewards-account")
data class RewardsAccountResponseModel(
    val unit: String,
    val status: String,
    val image: String?
)
