/*
 * Maps badge type strings to enum values.
 */
package life.league.zendedex.experience.domain.models

enum class BadgeType(val type: String) {
    CHALLENGE("challenge"),
    OPT_IN_HEALTH_PROGRAM("health_program"),
    REWARDS_PROGRAM("reward"),
    NOT_SUPPORTED("");

    companion object {
        fun from(string: String): BadgeType {
            // Matching ignores case, so "Reward" gives REWARDS_PROGRAM; unmatched strings give
            // NOT_SUPPORTED.
            return entries.find { it.type.lowercase() == string.lowercase() } ?: NOT_SUPPORTED
        }
    }
}
