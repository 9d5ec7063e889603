/*
 * Maps an error string to a JoinTeamError by case-insensitive name, e.g.
 * "not_enrolled_in_challenge"; anything else becomes UNKNOWN.
 */
package life.league.zendedex.challenges.challenge.team.error

import java.util.Locale

enum class JoinTeamError {
    NOT_ENROLLED_IN_CHALLENGE,
    UNKNOWN;

    companion object {
        fun from(errorType: String): JoinTeamError =
            JoinTeamError.entries.firstOrNull { it.name.lowercase(Locale.ROOT) == errorType.lowercase(Locale.ROOT) } ?: UNKNOWN
    }
}
