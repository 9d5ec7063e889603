/*
 * Describes a reward by an optional name, an optional unit and an integer value.
 */
package life.league.rewards.events.domain.models

data class Reward (
    val name: String? = null,
    val unit: UnitType?,
    val value: Int
) {
    /**
     * Only a strictly positive value counts, so zero or a negative value returns false.
     */
    fun hasValue(): Boolean {
        return value > 0
    }

    enum class UnitType(var value: String) {
        POINTS("points"),
        TOKENS("tokens"),
        REWARD_POINTS("reward_points")
    }
}
