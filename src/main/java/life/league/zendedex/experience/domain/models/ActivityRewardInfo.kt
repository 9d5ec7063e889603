/*
 * Holds a reward's type and available amount; earned is nullable.
 */
package life.league.zendedex.experience.domain.models

data class ActivityRewardInfo(
    val type: String,
    val available: Int,
    val earned: Int?
)
