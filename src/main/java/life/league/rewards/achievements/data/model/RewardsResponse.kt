/*
 * Pairs a reward level's points with its Money credit.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.extension.formatWithComma
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
data class RewardsResponse(
    @Json(name = "league_points")
    val points: Long,

    @Json(name = "league_credit")
    val leagueCredit: Money
){
    /**
     * A body property, so it is left out of equals, hashCode, copy arguments and the JSON adapter,
     * and is recomputed on each construction.
     */
    val formattedPoints: String =points.formatWithComma()
}
