/*
 * Converts each Outcome of health programs into a State and forwards it downstream, one per
 * outcome, with successful program lists re-ordered by HealthProgramNameComparator.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthPrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class AllProgramsToSortedStateCollector(
  private val collector: FlowCollector<State<HealthPrograms>>,
) : FlowCollector<Outcome<HealthPrograms>> {
  override suspend fun emit(value: Outcome<HealthPrograms>) {
    // copy keeps every other HealthPrograms field and swaps only the list; Failure passes on its
    // errorResponse.
    val state = when (value) {
      is Success -> Loaded(value().copy(programs = value().programs.sortedWith(HealthProgramNameComparator())))
      is Failure -> Failed(value.errorResponse)
    }
    collector.emit(
      state
    )
  }
}
