/*
 * Converts each Outcome of program categories into a State and forwards it downstream, one per
 * outcome, with successful category lists re-ordered by HealthProgramsCategoryNameComparator.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class CategoriesToSortedStateCollector(
  private val collector: FlowCollector<State<HealthProgramsCategories>>,
) : FlowCollector<Outcome<HealthProgramsCategories>> {
  override suspend fun emit(value: Outcome<HealthProgramsCategories>) {
    // The when is an expression, so Success and Failure must cover every Outcome; copy replaces
    // only the categories list.
    val state = when (value) {
      is Success -> Loaded(value().copy(categories = value().categories.sortedWith(HealthProgramsCategoryNameComparator())))
      is Failure -> Failed(value.errorResponse)
    }
    collector.emit(
      state
    )
  }
}
