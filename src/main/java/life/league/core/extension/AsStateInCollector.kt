/*
 * Adapts a collector of State values to accept Outcome values, turning each one into a State
 * before passing it on.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class AsStateInCollector<T>(private val collector: FlowCollector<State<T>>) : FlowCollector<Outcome<T>> {

    override suspend fun emit(value: Outcome<T>) {
        // Failure keeps its error response and throwable; Success is unwrapped by invoking it.
        val state: State<T> = when (value) {
            is Failure -> Failed(value.errorResponse, value.throwable)
            is Success -> Loaded(value())
        }
        collector.emit(state)
    }
}
