package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthPrograms
import life.league.networking.callback.Outcome

// Maps each outcome of the upstream flow to a loaded state with sorted programs, or a failed state.
public class AllProgramsToSortedState(
  private val upstream: Flow<Outcome<HealthPrograms>>,
) : Flow<State<HealthPrograms>> {
  /**
   * Each collect wraps the given collector anew and collects upstream again, so sorting reruns per
   * collector.
   */
  override suspend fun collect(collector: FlowCollector<State<HealthPrograms>>) {
    upstream.collect(AllProgramsToSortedStateCollector(collector))
  }
}
