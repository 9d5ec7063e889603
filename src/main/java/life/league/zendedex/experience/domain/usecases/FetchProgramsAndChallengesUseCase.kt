/*
 * Sends the first widget action's link URL and its parameters, as a key-value map, to the
 * programs-and-challenges repository and returns that Outcome as is.
 */
package life.league.zendedex.experience.domain.usecases

import life.league.zendedex.experience.data.repositories.ProgramsAndChallengesRepository
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.networking.callback.Outcome

class FetchProgramsAndChallengesUseCase(
    private val programsAndChallengesRepository: ProgramsAndChallengesRepository,
) {

    suspend operator fun invoke(
        data: MasonryCustomWidgetData,
    ): Outcome<ProgramsAndChallengesStack> {
        // Requires a non-empty action list whose first item is a MasonryWidgetAction; otherwise
        // the index or the cast throws.
        val action = data.widgetActions[0] as MasonryWidgetAction
        return programsAndChallengesRepository.getProgramsAndChallengesData(
            action.linkUrl,
            action.params.associate { it.key to it.value }
        )
    }
}
