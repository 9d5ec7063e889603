package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.Outcome

// Maps each outcome of the upstream flow to a loaded or failed state.
public class SuggestedCarouselsToState(
  private val upstream: Flow<Outcome<HealthProgramsCarousels>>,
) : Flow<State<HealthProgramsCarousels>> {
  /**
   * Each collect wraps the given collector anew and collects upstream again; no state is shared
   * between collectors.
   */
  override suspend fun collect(collector: FlowCollector<State<HealthProgramsCarousels>>) {
    upstream.collect(SuggestedCarouselsToStateCollector(collector))
  }
}
