/*
 * Top-level response wrapper: Moshi reads the JSON "data" array into the list of user-account
 * models.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsUserAccountResponseBody(
    @Json(name = "data") val data: List<RewardsUserAccountResponseModel>
)
