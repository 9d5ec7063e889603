/*
 * Holds badge display data: an optional image URL and body text, plus a required BadgeType.
 */
package life.league.zendedex.experience.domain.models

data class ProgramsAndChallengesBadge(
    val imageUrl: String?,
    val body: String?,
    val type: BadgeType
)
