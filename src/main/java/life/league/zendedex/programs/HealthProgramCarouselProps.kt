/*
 * Holds the programs and challenges a carousel shows, plus optional click callbacks; the item
 * callbacks also receive the carousel index of the tapped item.
 */
package life.league.zendedex.programs

import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.programs.models.HealthProgram

internal data class HealthProgramCarouselProps(
    val onProgramClick: ((carouselIndex: Int, healthProgram: HealthProgram) -> Unit)?,
    val onChallengeClick: ((carouselIndex: Int, challenge: Challenge) -> Unit)?,
    val onViewAllClick: (() -> Unit)?,
    val programs: List<HealthProgram>,
    val challenges: List<Challenge>,
)
