/*
 * Adapts a collector of State values to accept Outcome values, mapping each Success value through
 * onSuccess before wrapping it in Loaded, while a Failure becomes Failed with its error response
 * and throwable.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MappedStateCollector<T, R>(
    private val collector: FlowCollector<State<R>>,
    private val onSuccess: (T) -> R
) : FlowCollector<Outcome<T>> {

    override suspend fun emit(value: Outcome<T>) {
        val state: State<R> = when (value) {
            is Failure -> Failed(value.errorResponse, value.throwable)
            is Success -> Loaded(onSuccess(value()))
        }
        collector.emit(state)
    }
}
