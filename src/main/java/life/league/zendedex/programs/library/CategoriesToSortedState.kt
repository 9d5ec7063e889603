package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.Outcome

// Maps each outcome of the upstream flow to a loaded state with sorted categories, or a failed state.
public class CategoriesToSortedState(
  private val upstream: Flow<Outcome<HealthProgramsCategories>>,
) : Flow<State<HealthProgramsCategories>> {
  /**
   * Each collect wraps the given collector anew and collects upstream again, so sorting reruns per
   * collector.
   */
  override suspend fun collect(collector: FlowCollector<State<HealthProgramsCategories>>) {
    upstream.collect(CategoriesToSortedStateCollector(collector))
  }
}
