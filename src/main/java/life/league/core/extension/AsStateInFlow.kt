/*
 * Views a Flow of Outcome as a Flow of State; each collection collects the source through an
 * AsStateInCollector.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.networking.callback.Outcome

class AsStateInFlow<T>(private val flow: Flow<Outcome<T>>) : Flow<State<T>> {

    override suspend fun collect(collector: FlowCollector<State<T>>) {
        flow.collect(AsStateInCollector(collector))
    }
}
