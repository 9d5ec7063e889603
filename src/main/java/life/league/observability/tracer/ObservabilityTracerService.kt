/*
 * Contract for a single tracing backend, which the composite tracer calls once per service. Each
 * token a service returns is stamped with its tracerIdentityId and stored in a TracerTokenMap
 * under that id. The id must stay stable, so that later lookups find the service's tokens.
 * Transaction tokens go to the transaction methods, and span tokens go to the span methods.
 */
package life.league.observability.tracer

import androidx.navigation.NavController
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken

interface ObservabilityTracerService {
    val tracerIdentityId: String
    /**
     * The composite exposes one of these per service through its navigationListeners.
     */
    val navigationListener: NavController.OnDestinationChangedListener
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        tag: String? = null
    ): ObservabilityTransactionToken

    /**
     * This overload is the one the composite calls, passing the mapped tags and event extras.
     */
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        tags: Map<String, String> = emptyMap(),
        eventExtras: Map<String, String> = emptyMap()
    ): ObservabilityTransactionToken

    /**
     * @returns Whether any transaction was finished or not
     */
    fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean

    fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData? = null
    )

    fun setTransactionTags(
        token: ObservabilityTransactionToken,
        tags: Map<String, String>
    )

    /**
     * May return null, in which case the composite records no token for this service.
     */
    fun startSpan(
        name: String,
        operation: String,
        token: ObservabilitySpanToken? = null
    ): ObservabilitySpanToken?

    fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData? = null
    )

    fun finishSpan(token: ObservabilitySpanToken)

    fun finishTransaction(token: ObservabilityTransactionToken)

    fun finishAllActiveTransactions()
}
