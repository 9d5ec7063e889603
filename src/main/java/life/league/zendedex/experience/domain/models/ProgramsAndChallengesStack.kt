/*
 * Groups ProgramsAndChallengesItem entries under one heading, keeping the list order.
 */
package life.league.zendedex.experience.domain.models

data class ProgramsAndChallengesStack(
    val heading: String,
    val items: List<ProgramsAndChallengesItem>
)
