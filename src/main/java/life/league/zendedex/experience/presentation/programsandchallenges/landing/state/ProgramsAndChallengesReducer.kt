/*
 * Maps each action to a new state by replacing only the stack field. ShowLoadingState gives
 * Loading, ShowErrorState gives Failed with the message, and UpdateProgramsAndChallengesState
 * gives Loaded with the stack.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

class ProgramsAndChallengesReducer :
    (ProgramsAndChallengesState, ProgramsAndChallengesAction) -> ProgramsAndChallengesState {
    override fun invoke(
        state: ProgramsAndChallengesState,
        action: ProgramsAndChallengesAction
    ): ProgramsAndChallengesState {
        var programsAndChallengesState = state
        // LoadProgramsAndChallenges falls into the empty else branch. The same state object comes
        // back unchanged, and only the fetch side effect reacts to that action.
        when (action) {
            is ProgramsAndChallengesAction.ShowLoadingState -> {
                programsAndChallengesState = programsAndChallengesState.copy(
                    programsAndChallengesStack = Loading()
                )
            }

            is ProgramsAndChallengesAction.ShowErrorState -> {
                programsAndChallengesState = programsAndChallengesState.copy(
                    programsAndChallengesStack = Failed(action.errorMessage)
                )
            }

            is ProgramsAndChallengesAction.UpdateProgramsAndChallengesState -> {
                programsAndChallengesState = programsAndChallengesState.copy(
                    programsAndChallengesStack = Loaded(action.programsAndChallengesStack)
                )
            }

            else -> {}
        }
        return programsAndChallengesState
    }
}
