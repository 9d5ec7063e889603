/*
 * Converts a flow of network outcomes into a StateFlow of Loading, Loaded or Failed states. The
 * StateFlow is shared under a start policy built from a refresh-trigger flow, and Refreshable
 * declares such a trigger alongside a refresh call.
 */
package life.league.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

fun SharingStartedLazilyUntil(flow: Flow<Unit>): SharingStartedUntil = SharingStartedUntil(
    SharingStarted.Lazily,
    flow,
)

/**
 * With the defaults, sharing stops as soon as the last subscriber leaves, but the cached value
 * never expires.
 */
fun SharingStartedWhileSubscribedUntil(
    flow: Flow<Unit>,
    stopTimeoutMillis: Long = 0,
    replayExpirationMillis: Long = Long.MAX_VALUE
): SharingStartedUntil = SharingStartedUntil(
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis),
    flow,
)

fun <T> Flow<Outcome<T>>.refreshStateIn(
    scope: CoroutineScope,
    refreshWhen: Flow<Unit>,
    sharingStarted: SharingStarted = SharingStartedLazilyUntil(refreshWhen),
): StateFlow<State<T>> {
    // Collectors see Loading until the first outcome arrives; Failure keeps both the error
    // response and the throwable.
    return map { outcome ->
        when (outcome) {
            is Failure -> Failed(outcome.errorResponse, outcome.throwable)
            is Success -> Loaded(outcome())
        }
    }.stateIn(scope, sharingStarted, Loading())
}

interface Refreshable {
    val refreshFlow: Flow<Unit>

    fun refresh()
}
