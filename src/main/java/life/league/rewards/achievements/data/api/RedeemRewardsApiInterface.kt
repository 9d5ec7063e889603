/*
 * Declares three request messages, each naming its message type in MessageRequest and each marked
 * for a Moshi JSON adapter.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

interface RedeemRewardsApiInterface {
    @JsonClass(generateAdapter = true)
    data class GetLeagueBalance(val version: Int = 1) : MessageRequest("get_user_league_points_rewards_balance")

    @JsonClass(generateAdapter = true)
    data class GetRewardLevels(val version: Int = 1) : MessageRequest("get_league_points_reward_levels")

    @JsonClass(generateAdapter = true)
    data class RedeemLeaguePoints(
        @Json(name = "points") val redeemedPoints: Long,
        val version: Int = 1,
    ) : MessageRequest("redeem_league_points")
}
