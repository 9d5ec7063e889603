/*
 * Wire values for a reward's unit, decoded by Moshi through the @Json names. toEntity maps each
 * value to the domain unit type.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Reward

@JsonClass(generateAdapter = false)
enum class UnitTypeResponse(var value: String) {
    /**
     * An empty JSON string decodes to EMPTY rather than failing.
     */
    @Json(name = "")
    EMPTY(""),

    @Json(name = "league_points")
    LEAGUE_POINTS("league_points"),

    @Json(name = "tokens")
    TOKENS("tokens"),

    @Json(name = "reward_points")
    REWARD_POINTS("reward_points");

    /**
     * Matching is done on the stored string. league_points becomes POINTS, and EMPTY has no domain
     * counterpart, so it returns null.
     */
    fun toEntity(): Reward.UnitType? {
        return when (value) {
            TOKENS.value -> Reward.UnitType.TOKENS
            LEAGUE_POINTS.value -> Reward.UnitType.POINTS
            REWARD_POINTS.value -> Reward.UnitType.REWARD_POINTS
            else -> null
        }
    }
}
