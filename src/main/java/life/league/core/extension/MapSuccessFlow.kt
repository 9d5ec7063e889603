/*
 * A cold flow that maps successful states lazily: each collect call collects upstream anew, with
 * the downstream collector wrapped in MapSuccessCollector.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import life.league.core.observable.State

private class MapSuccessFlow<T, R>(
    private val upstream: Flow<State<T>>,
    private val onSuccess: (T) -> R,
) : Flow<State<R>> {
    /**
     * Nothing runs until collected, and this call returns when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<State<R>>) =
        upstream.collect(
            MapSuccessCollector(
                collector,
                onSuccess
            )
        )
}
