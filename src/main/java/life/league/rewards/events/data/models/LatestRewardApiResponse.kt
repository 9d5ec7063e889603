/*
 * Moshi model for a reward entry and its mapping to the domain Reward.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Reward

@JsonClass(generateAdapter = true)
data class LatestRewardApiResponse(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "unit")
    val unit: UnitTypeResponse,
    @Json(name = "value")
    val value: Int
)

/**
 * A null receiver yields null. An unrecognised or empty unit becomes a null unit type inside the
 * Reward.
 */
fun LatestRewardApiResponse?.toLatestReward(): Reward? =
    this?.let { Reward(it.name, it.unit.toEntity(), it.value) }
