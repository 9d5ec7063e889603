package life.league.core.extension

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

class FlatMapStateCollector(private val scope: ProducerScope<State<*>>) : FlowCollector<State<*>> {

    // Forwards a single state and then closes the channel.
    override suspend fun emit(value: State<*>) {
        scope.send(value)
        // Only the first state reaches the channel; a later send fails because it is closed.
        scope.close()
    }
}
