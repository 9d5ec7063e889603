/*
 * Wraps an upstream Outcome flow so that every collection passes through a new
 * MappedOutcomeCollector. Each collect call collects the upstream again.
 */
package life.league.wallet.dependents.dependentdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Outcome
import life.league.wallet.model.DependentDetailsRowData

internal class MappedOutcomeFlow(
  private val flow: Flow<Outcome<List<DependentDetailsRowData>>>
) : Flow<Outcome<List<DependentDetailsRowData>>> {
  override suspend fun collect(collector: FlowCollector<Outcome<List<DependentDetailsRowData>>>) {
    flow.collect(MappedOutcomeCollector(collector))
  }
}
