/*
 * Bundles a badge, heading, progress value, content, optional point count and call-to-action text
 * into one programs-and-challenges entry.
 */
package life.league.zendedex.experience.domain.models

data class ProgramsAndChallengesItem(
    val badge: ProgramsAndChallengesBadge,
    val heading: String,
    val percentageProgress: Float,
    val content: ProgramsAndChallengesContent,
    val progressCardPoints: Int?,
    val cta: String
)
