/*
 * Serves outcome suggestions by passing the assessment id to OutcomeApi. flowOn moves the upstream
 * work, including the socket call, onto the given dispatcher, which is IO by default.
 */
package life.league.health.outcomes.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import life.league.networking.callback.Outcome

class OutcomesRepositoryImpl (
    private val api: OutcomeApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OutcomesRepository {
    override fun getOutcomeSuggestions(assessmentId: String): Flow<Outcome<OutcomesSuggestions>> {
        return api.getOutcome(assessmentId).flowOn(dispatcher)
    }
}
