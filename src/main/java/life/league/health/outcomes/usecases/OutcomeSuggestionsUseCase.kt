/*
 * Turns an assessment's outcome suggestions into a flow of screen models and decides how
 * suggestions split into primary and secondary groups. Invoking it wraps the repository's flow in
 * a MappedOutcomeFlow and passes itself along, so the mapper can call the split method for each
 * success.
 */
package life.league.health.outcomes.usecases

import kotlin.collections.emptyList
import kotlinx.coroutines.flow.Flow
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.Suggestion
import life.league.networking.callback.Outcome

class OutcomeSuggestionsUseCase(
    private val outcomesRepository: OutcomesRepository
) {
    operator fun invoke(assessmentId: String): Flow<Outcome<OutcomesScreenDataModel>> =
        MappedOutcomeFlow(outcomesRepository.getOutcomeSuggestions(assessmentId), this)

    // Up to two suggestions are all primary; otherwise only the first is primary and the rest are secondary.
    fun getPrimaryAndSecondarySuggestions(suggestions: List<Suggestion>): Pair<List<Suggestion>, List<Suggestion>> =
        if (suggestions.size <= 2) suggestions to emptyList() else suggestions.subList(
            0,
            1
        ) to suggestions.subList(
            1,
            suggestions.size
        )
}
