/*
 * Wraps an upstream flow of suggestion outcomes so that collecting it yields screen-model
 * outcomes. Mapping happens per emission while a collector is active, and each collect call
 * collects upstream again.
 */
package life.league.health.outcomes.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.OutcomesSuggestions
import life.league.networking.callback.Outcome

internal class MappedOutcomeFlow(
    private val upstream: Flow<Outcome<OutcomesSuggestions>>,
    private val useCase: OutcomeSuggestionsUseCase,
) : Flow<Outcome<OutcomesScreenDataModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<OutcomesScreenDataModel>>) {
        upstream.collect(MappedOutcomeCollector(collector, useCase))
    }
}
