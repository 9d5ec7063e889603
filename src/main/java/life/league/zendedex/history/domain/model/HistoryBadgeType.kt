/*
 * Names the kinds of history badge, each tied to the string that identifies it.
 */
package life.league.zendedex.history.domain.model

enum class HistoryBadgeType(val type: String) {
    CHALLENGE("challenge"),
    OPT_IN_HEALTH_PROGRAM("opt-in"),
    REWARD_PROGRAM("reward"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * Matches case-insensitively, so "Reward" yields REWARD_PROGRAM, and any string that
         * matches nothing yields NOT_SUPPORTED.
         */
        fun from(string: String): HistoryBadgeType =
            entries.firstOrNull { it.type.lowercase() == string.lowercase() }
                ?: NOT_SUPPORTED
    }
}
