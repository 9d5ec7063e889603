/*
 * Converts network outcomes into observable states: each Success becomes Loaded with its response,
 * and each Failure becomes Failed with both the error response and the throwable.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

private class StateCollector<T>(private val collector: FlowCollector<State<T>>) :
    FlowCollector<Outcome<T>> {
    /**
     * Each outcome yields exactly one state, so downstream sees as many emissions as upstream
     * sends.
     */
    override suspend fun emit(value: Outcome<T>) {
        collector.emit(
            when (value) {
                is Success -> Loaded(value.response)
                is Failure -> Failed(value.errorResponse, value.throwable)
            }
        )
    }
}
