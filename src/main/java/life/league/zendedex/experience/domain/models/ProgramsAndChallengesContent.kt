/*
 * Holds entry text split into current and suffix parts, with an optional image URL.
 */
package life.league.zendedex.experience.domain.models

data class ProgramsAndChallengesContent(
    val currentText: String,
    val suffixText: String,
    val imageUrl: String?
)
