package life.league.zendedex.activities.legacy.models

import java.io.Serializable

/**
 * The reward an activity offers: its kind, how much it makes available and how much was earned.
 */
data class ActivityRewardInfo(
    val type: String = "",
    val available: Int = 0,
    val earned: Int = 0,
) : Serializable
