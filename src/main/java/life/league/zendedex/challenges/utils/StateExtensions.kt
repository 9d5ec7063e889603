/*
 * Helpers for State values and flows that run a caller's block only on Loaded data and pass every
 * other state through unchanged. Two combine overloads take six and nine flows, call the library's
 * list-based combine and cast each slot back to its type by position.
 */
package life.league.zendedex.challenges.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import life.league.core.observable.Loaded
import life.league.core.observable.State

/**
 * Runs block only on Loaded data. Any other state is returned as the same instance, cast to
 * State<R>, so block's result never replaces it.
 */
fun <T, R> State<T>.mapLoadedTo(block: (T) -> State<R>): State<R> {
    return when (this) {
        is Loaded -> block.invoke(data)
        else -> this as State<R>
    }
}

/**
 * Non-Loaded states become a one-item flow, so callers always get a Flow to collect whichever
 * branch runs.
 */
fun <T, R> State<T>.mapLoadedToFlow(block: (T) -> Flow<State<R>>): Flow<State<R>> {
    return when (this) {
        is Loaded -> block.invoke(data)
        else -> flowOf(this as State<R>)
    }
}

fun <T> Flow<State<T>>.onLoaded(block: (T) -> Unit): Flow<State<T>> {
    // onEach re-emits every value unchanged, whether or not it is Loaded.
    return this.onEach {
        // block runs only as a side effect on Loaded emissions.
        if (it is Loaded) {
            block.invoke(it.data)
        }
    }
}

/** Combines six flows, as kotlinx's typed combine goes up to five. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = combineFlows(flow, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3,
        values[3] as T4, values[4] as T5, values[5] as T6,
    )
}

/** Combines nine flows, as the six-flow combine above does (the journey experience landing's view model calls it). */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R,
): Flow<R> = combineFlows(flow, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3,
        values[3] as T4, values[4] as T5, values[5] as T6,
        values[6] as T7, values[7] as T8, values[8] as T9,
    )
}
