package life.league.core.internal.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import life.league.core.extension.onFailed
import life.league.core.extension.onFailure
import life.league.core.extension.onLoaded
import life.league.core.extension.onSuccess
import life.league.core.observable.State
import life.league.networking.callback.Outcome
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

internal fun ObservabilityTracer.setStatusAndFinish (
    token: TracerTokenMap,
    status: ObservabilityTransactionStatus
) {
    // The status is set before finishing so the finished transaction carries it.
    setTransactionStatus(token, status)
    finishTransaction(token)
}

/**
 * Wrapping function for [Flow] of [Outcome]. Starts a transaction on the observability tracer when the flow
 * starts, and finishes it as successful on a success or as failed on a failure.
 */
internal fun <T : Any> Flow<Outcome<T>>.traceOutcome(
    observabilityTracer: ObservabilityTracer,
    name: String,
    operation: String
): Flow<Outcome<T>> {
    // Kept outside the flow so the start, success and failure callbacks share one token. Each
    // collection's onStart replaces it.
    var token = TracerTokenMap()
    return this.onStart {
        token = observabilityTracer.startTransaction(name, operation)
    }.onSuccess {
        // If the flow ends or is cancelled without a success or failure, the transaction is never
        // finished.
        observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.SUCCESS)
    }.onFailure {
        observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.FAILED)
    }
}

/**
 * Wrapping function for [Flow] of [State]. Starts a transaction on the observability tracer when the flow
 * starts, and finishes it as successful when loaded or as failed when failed.
 */
internal fun <R> Flow<State<R>>.traceState(
    observabilityTracer: ObservabilityTracer,
    name: String,
    operation: String
): Flow<State<R>> {
    // The token is shared the same way as in traceOutcome. Finishing happens only on loaded or
    // failed states.
    var token = TracerTokenMap()
    return this.onStart {
        token = observabilityTracer.startTransaction(name, operation)
    }
    .onLoaded {
        observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.SUCCESS)
    }
    .onFailed {
        observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.FAILED)
    }
}
