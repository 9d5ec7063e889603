/*
 * Moshi model for a "rewards-user-account" resource, pairing a float balance with its nested
 * rewards account from the response's data list.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "rewards-user-account")
data class RewardsUserAccountResponseModel(
    val balance: Float,
    val rewardsAccount: RewardsAccountResponseModel
)
