/*
 * Holds one reward type with its available and earned counts, both defaulting to zero.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

data class ActivityRewardInfo(
    val type: String = "",
    val available: Int = 0,
    val earned: Int = 0
)
