/*
 * Holds the landing screen's single stack field as a load state. DEFAULT starts it as
 * Uninitialized, and the store uses that as its initial state.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack

data class ProgramsAndChallengesState(
    val programsAndChallengesStack: State<ProgramsAndChallengesStack>
) {
    companion object {
        val DEFAULT = ProgramsAndChallengesState(
            programsAndChallengesStack = Uninitialized()
        )
    }
}
