/*
 * Runs the landing screen's load. On a LoadProgramsAndChallenges action it watches the
 * new-progress flag. For each enabled value it dispatches ShowLoadingState, calls the fetch use
 * case with the action's widget data, and then dispatches either the loaded stack or an error
 * message. The reducer turns those three actions into Loading, Loaded or Failed.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing.state

import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceError

class FetchProgramsAndChallengesSideEffect(
    private val fetchProgramsAndChallengesUseCase: FetchProgramsAndChallengesUseCase,
    private val isJourneyNewProgressEnabledUseCase: FetchJourneyNewProgressFeatureFlagUseCase
) : suspend ((ProgramsAndChallengesAction) -> Unit, ProgramsAndChallengesState, ProgramsAndChallengesAction) -> Unit {

    companion object {
        private const val TAG = "FetchProgramsAndChallengesSideEffect"
    }

    override suspend fun invoke(
        dispatcher: (ProgramsAndChallengesAction) -> Unit,
        state: ProgramsAndChallengesState,
        action: ProgramsAndChallengesAction
    ) {
        // Every other action passes through untouched, so only the load request starts work here.
        if (action !is ProgramsAndChallengesAction.LoadProgramsAndChallenges) {
            return
        }
        // A false flag dispatches nothing, so the stack keeps its current value, which is
        // Uninitialized on the first load. Each later true value repeats the whole load.
        isJourneyNewProgressEnabledUseCase().collect { enabled ->
            if (enabled) {
                dispatcher(ProgramsAndChallengesAction.ShowLoadingState)
                // On failure the error is logged and the stack moves from Loading to Failed.
                fetchProgramsAndChallengesUseCase(action.masonryCustomWidgetData).fold(
                    onSuccess = {
                        dispatcher(ProgramsAndChallengesAction.UpdateProgramsAndChallengesState(it))
                    },
                    onFailure = {
                        logJourneyExperienceError(
                            TAG,
                            Throwable(it)
                        )
                        dispatcher(ProgramsAndChallengesAction.ShowErrorState(it))
                    }
                )
            }
        }
    }
}
