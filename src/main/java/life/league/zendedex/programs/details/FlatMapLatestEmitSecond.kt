/*
 * Re-emits each value of the given flow into this collector, returning once that flow completes.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun <T> FlowCollector<T>.emitFlatMapLatestSecond(flow: Flow<T>) {
    emitAll(flow)
}
