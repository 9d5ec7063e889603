/*
 * Converts each Outcome of curated carousels into a State and forwards it downstream, one per
 * outcome, passing successful carousels through unsorted.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class CuratedCarouselsToStateCollector(
  private val collector: FlowCollector<State<HealthProgramsCarousels>>,
) : FlowCollector<Outcome<HealthProgramsCarousels>> {
  override suspend fun emit(value: Outcome<HealthProgramsCarousels>) {
    // Failure becomes Failed with its errorResponse; an exception thrown by the downstream emit
    // propagates out to the upstream collect.
    val state = when (value) {
      is Success -> Loaded(value())
      is Failure -> Failed(value.errorResponse)
    }
    collector.emit(
      state
    )
  }
}
