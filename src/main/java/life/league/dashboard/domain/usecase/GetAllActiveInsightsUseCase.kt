/*
 * Turns the repository's stream of instant-interval insights into a stream that carries only the
 * active ones. Each emission is mapped on its own: a failure passes through untouched, while a
 * success is rebuilt around the filtered list.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllActiveInsightsUseCase(private val insightsRepository: InsightsRepository) {
    operator fun invoke(): Flow<Outcome<List<Insight>>> {
        return insightsRepository
            .getAllInsights(Interval.INSTANT)
            .map { outcome ->
                when (outcome) {
                    is Failure -> outcome
                    is Success -> {
                        // Keep only insights with a positive value and a supported data type
                        val insights = outcome().data.filter { it.value != null && it.value!! > 0f && it.dataType.supported }
                        // The filtered list goes into a new Success, so if every insight is
                        // dropped the result is an empty list, not a failure.
                        Success(insights)
                    }
                }
            }
    }
}
