package life.league.zendedex.experience.presentation.programsandchallenges.landing.state

import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack
import life.league.home.contract.data.MasonryCustomWidgetData

/**
 * Actions for the landing store. The reducer handles ShowLoadingState, ShowErrorState and
 * UpdateProgramsAndChallengesState; only the side effect acts on LoadProgramsAndChallenges.
 */
sealed interface ProgramsAndChallengesAction {
    /**
     * Load all Programs and challenge
     */
    data class LoadProgramsAndChallenges(val masonryCustomWidgetData: MasonryCustomWidgetData) :
        ProgramsAndChallengesAction

    /**
     * Set loading state
     */
    object ShowLoadingState : ProgramsAndChallengesAction

    /**
     * Set failed state
     */
    data class ShowErrorState(val errorMessage: String) : ProgramsAndChallengesAction

    /**
     * Update all ProgramsAndChallenges state
     */
    data class UpdateProgramsAndChallengesState(
        val programsAndChallengesStack: ProgramsAndChallengesStack
    ) : ProgramsAndChallengesAction
}
