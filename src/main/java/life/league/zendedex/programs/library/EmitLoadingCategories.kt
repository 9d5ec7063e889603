/*
 * Emits one Loading state into a categories flow, so collectors see loading before any categories
 * arrive.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCategories

internal suspend fun FlowCollector<State<HealthProgramsCategories>>.emitLoadingCategories() {
    emit(Loading())
}
