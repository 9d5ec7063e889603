/*
 * Provides a helper that forwards every value of another flow to a collector, suspending until
 * that flow completes.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the contents of [other].
 */
private suspend fun <T> FlowCollector<T>.emitLatestFlow(other: Flow<T>) {
    emitAll(other)
}
