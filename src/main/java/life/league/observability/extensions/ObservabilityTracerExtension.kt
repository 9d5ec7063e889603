/*
 * Provides an ObservabilityTracer whose every method does nothing: starts hand back newly built
 * TracerTokenMap objects, the finish check reports success, and the setters and finishers ignore
 * their arguments.
 */
package life.league.observability.extensions

import androidx.navigation.NavController
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

internal fun noOpTracer() = object : ObservabilityTracer {
    override val navigationListeners: List<NavController.OnDestinationChangedListener>
        get() = listOf()

    // Each call builds a new TracerTokenMap with no arguments, and nothing records it.
    override fun startTransaction(
            name: String,
            operation: String,
            attachToGlobalScope: Boolean,
            trackingMode: String?
    ): TracerTokenMap = TracerTokenMap()

    // Reports the transaction as finished even though none was started.
    override fun tryFinishTransaction(token: TracerTokenMap): Boolean = true

    override fun setTransactionTags(token: TracerTokenMap, tags: Map<String, String>) {
    }

    // The parent token is ignored.
    override fun startSpan(name: String, operation: String, token: TracerTokenMap?): TracerTokenMap {
        return TracerTokenMap()
    }

    override fun setSpanStatus(token: TracerTokenMap, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {
    }

    override fun finishSpan(token: TracerTokenMap) {
    }

    override fun finishTransaction(token: TracerTokenMap) {
    }

    override fun setTransactionStatus(token: TracerTokenMap, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {
    }

    override fun finishAllActiveTransactions() {
    }
}
