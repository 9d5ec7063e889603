/*
 * Extension that emits one new Loading state into a collector of carousel states, suspending until
 * downstream handles it.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCarousels

internal suspend fun FlowCollector<State<HealthProgramsCarousels>>.emitLoadingSuggestedCarousels() {
  emit(
    Loading()
  )
}
