/*
 * Holds a balance reply with points, a redeem flag and credit, mapped from snake_case JSON keys.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
data class LeagueBalanceResponse(
    @Json(name = "league_points")
    val leaguePoints: Long,
    @Json(name = "can_redeem")
    val canRedeem: Boolean,
    @Json(name = "league_credit")
    val leagueCredit: Money,
)
