/*
 * Rewrites the data of each Loaded state through onSuccess and passes every other state downstream
 * as is, cast to the new type.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector

import life.league.core.observable.Loaded
import life.league.core.observable.State

internal class MapSuccessCollector<T, R>(
    private val collector: FlowCollector<State<R>>,
    private val onSuccess: (T) -> R
) : FlowCollector<State<T>> {
    /**
     * onSuccess runs once per Loaded emission, inside the collecting coroutine.
     */
    override suspend fun emit(value: State<T>) {
        collector.emit(
            when (value) {
                is Loaded -> Loaded(onSuccess(value.data))
                else -> value as State<R>
            }
        )
    }
}
