/*
 * Groups completed and updated achievements with the latest reward, and any of the three may be
 * null.
 */
package life.league.rewards.events.domain.models

data class Updates(
    val completed: List<Achievement>?,
    val latestReward: Reward?,
    val updated: List<Achievement>?
)
