/*
 * Declares the tracing API that callers use. Each start call returns a TracerTokenMap, which must
 * be handed back to the status, tag and finish calls for that same transaction or span. Default
 * arguments declared here apply to calls made through this type, including calls to the composite
 * implementation.
 */
package life.league.observability.tracer

import androidx.navigation.NavController
import life.league.observability.extensions.noOpTracer
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

interface ObservabilityTracer {

    companion object {
        const val DEBUG_TRACING = false
        const val DEBUG_TRACING_TAG = "Debug-Tracing"

        const val TRACER_RESUME_DELAY_MS = 100L

        /**
         * A getter, so noOpTracer() runs on every read rather than once.
         */
        val NO_OP: ObservabilityTracer
            get() =
                noOpTracer()
    }

    val navigationListeners: List<NavController.OnDestinationChangedListener>
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        tag: String? = null
    ): TracerTokenMap

    fun tryFinishTransaction(token: TracerTokenMap): Boolean

    fun setTransactionStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData? = null
    )

    fun setTransactionTags(
        token: TracerTokenMap,
        tags: Map<String, String>
    )

    /**
     * Passing map nests the new span under the tokens it holds, while null starts one without a
     * parent.
     */
    fun startSpan(
        name: String,
        operation: String,
        map: TracerTokenMap? = null
    ): TracerTokenMap

    fun setSpanStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData? = null
    )

    fun finishSpan(map: TracerTokenMap)

    fun finishTransaction(map: TracerTokenMap)

    fun finishAllActiveTransactions()
}
