package life.league.core.extension

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Outcome

/**
 * Sends [Loading], then forwards every state of the transformed flow and keeps
 * the producer open until its channel is closed.
 */
private suspend inline fun <T, R : Any> ProducerScope<State<R>>.flatMapStateBlock(
    crossinline transform: suspend (T) -> Flow<Outcome<R>>,
    value: T
) {
    // Loading goes out before transform is called, so collectors see it first even if transform
    // suspends.
    send(Loading())
    transform(value).state().collect { send(it) }
    // Suspends until the channel is closed or cancelled, keeping the producer open after the
    // transformed flow completes.
    awaitClose()
}
