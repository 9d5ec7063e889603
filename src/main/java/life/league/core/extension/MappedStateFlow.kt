/*
 * Flow of State built from a Flow of Outcome: each collection collects the source through a
 * MappedStateCollector, so onSuccess runs once per Success and only while someone collects.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.networking.callback.Outcome

class MappedStateFlow<T, R>(
    private val flow: Flow<Outcome<T>>,
    private val onSuccess: (T) -> R
) : Flow<State<R>> {

    override suspend fun collect(collector: FlowCollector<State<R>>) {
        flow.collect(
            MappedStateCollector(collector, onSuccess)
        )
    }
}
