/*
 * Emits a single Loading state into an all-programs flow, with no data attached.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthPrograms

internal suspend fun FlowCollector<State<HealthPrograms>>.emitLoadingAllPrograms() {
    emit(Loading())
}
