package life.league.zendedex.challenges.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import life.league.core.observable.Loaded
import life.league.core.observable.State

/**
 * Only Loaded data reaches block; any other state is passed through unchanged with an unchecked
 * cast.
 */
fun <T, R> State<T>.mapLoadedTo(block: (T) -> State<R>): State<R> {
    return when (this) {
        is Loaded -> block.invoke(data)
        else -> this as State<R>
    }
}

/**
 * Non-Loaded states become a one-item flow, so collectors still receive them.
 */
fun <T, R> State<T>.mapLoadedToFlow(block: (T) -> Flow<State<R>>): Flow<State<R>> {
    return when (this) {
        is Loaded -> block.invoke(data)
        else -> flowOf(this as State<R>)
    }
}

/**
 * Side effect only: every state is still emitted downstream.
 */
fun <T> Flow<State<T>>.onLoaded(block: (T) -> Unit): Flow<State<T>> {
    return this.onEach {
        if (it is Loaded) {
            block.invoke(it.data)
        }
    }
}
