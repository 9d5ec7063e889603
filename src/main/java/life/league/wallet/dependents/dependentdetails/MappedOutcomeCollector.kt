/*
 * Forwards each Outcome from upstream to a wrapped collector, rebuilding a Success from its
 * invoked list and passing a Failure on unchanged. MappedOutcomeFlow creates one per collection.
 */
package life.league.wallet.dependents.dependentdetails

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.DependentDetailsRowData

internal class MappedOutcomeCollector(
  private val collector: FlowCollector<Outcome<List<DependentDetailsRowData>>>
) : FlowCollector<Outcome<List<DependentDetailsRowData>>> {
  // Successful outcomes are re-wrapped with their list; failures pass through unchanged.
  override suspend fun emit(value: Outcome<List<DependentDetailsRowData>>) {
    // Because when is used as an expression, it must cover every Outcome case for this to compile.
    when (value) {
      is Success -> Success(value())
      is Failure -> value
    }.let { collector.emit(it) }
  }
}
