/*
 * Collector that passes each emitted value to a plain non-suspending callback.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector

class BlockCollector<T>(private val block: (T) -> Unit) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block(value)
    }
}
