/*
 * Fans each tracing call out to every ObservabilityTracerService it was built with, so one call
 * reaches all backends. The start methods stamp each returned token with its service's
 * tracerIdentityId and collect the tokens into a new TracerTokenMap. Every other method takes such
 * a map, looks up the token for each service by that id, and skips services that have none. A
 * caller must keep the map from a start call and pass it back to the status, tag and finish calls.
 */
package life.league.observability.tracer

import androidx.navigation.NavController
import life.league.observability.mapping.transaction.TransactionMapAction
import life.league.observability.mapping.transaction.TransactionMapping
import life.league.observability.mapping.transaction.containsType
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.observability.transactions.TracerTokenMap

class CompositeObservabilityTracer(vararg tracerServices: ObservabilityTracerService) :
    ObservabilityTracer {
    private val tracerServices: Array<out ObservabilityTracerService> = tracerServices
    /**
     * Read once at construction; the services array is private and never reassigned.
     */
    val servicesCount = tracerServices.size

    override fun finishAllActiveTransactions() {
        for (service in tracerServices) {
            service.finishAllActiveTransactions()
        }
    }

    override fun finishSpan(token: TracerTokenMap) {
        for (service in tracerServices) {
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                service.finishSpan(spanToken)
            }
        }
    }

    override fun finishTransaction(token: TracerTokenMap) {
        for (service in tracerServices) {
            // Each token found must be an ObservabilityTransactionToken, as startTransaction
            // stores, or the cast throws ClassCastException; the same holds in the other
            // transaction methods.
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                service.finishTransaction(spanToken as ObservabilityTransactionToken)
            }
        }
    }

    override val navigationListeners: List<NavController.OnDestinationChangedListener>
        get() = tracerServices.map { it.navigationListener }

    override fun setSpanStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData?
    ) {
        for (service in tracerServices) {
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                service.setSpanStatus(
                    spanToken,
                    status,
                    data
                )
            }
        }
    }

    override fun setTransactionStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData?
    ) {
        for (service in tracerServices) {
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                service.setTransactionStatus(
                    spanToken as ObservabilityTransactionToken,
                    status,
                    data
                )
            }
        }
    }

    override fun setTransactionTags(token: TracerTokenMap, tags: Map<String, String>) {
        for (service in tracerServices) {
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                service.setTransactionTags(spanToken as ObservabilityTransactionToken, tags)
            }
        }
    }

    override fun startSpan(
        name: String,
        operation: String,
        map: TracerTokenMap?
    ): TracerTokenMap {
        val tokenMap = TracerTokenMap()
        for (service in tracerServices) {
            // With a parent map, only services holding a parent token start a child span. A
            // service lacking one, or returning null, is left out, so the result can hold fewer
            // tokens than servicesCount.
            if (map != null) {
                map.getToken(service.tracerIdentityId)?.let { parentToken ->
                    service.startSpan(name, operation, parentToken)?.let { token ->
                        token.tracerId = service.tracerIdentityId
                        tokenMap.addToken(token, token.tracerId)
                    }
                }
            } else {
                // Without a parent, every service is asked for a span, and only non-null results
                // are kept.
                service.startSpan(name, operation)?.let { token ->
                    token.tracerId = service.tracerIdentityId
                    tokenMap.addToken(token, token.tracerId)
                }
            }
        }
        return tokenMap
    }

    override fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean,
        tag: String?
    ): TracerTokenMap {

        val tokensMap = TracerTokenMap()

        // Services receive the mapped name, operation, scope, tags and extras rather than the raw
        // arguments; the raw tag only reaches the mapping.
        val mapValue = TransactionMapping.getMapValue(name, operation, attachToGlobalScope, tag)

        // With an IGNORE action, no service starts a transaction and the returned map stays empty.
        if (!mapValue.actions.containsType(TransactionMapAction.ActionType.IGNORE)) {
            for (service in tracerServices) {
                // Unlike startSpan, this token is never null, so every service gets an entry in
                // the map.
                val token = service.startTransaction(
                    mapValue.transactionName,
                    mapValue.operation,
                    mapValue.attachToGlobalScope,
                    mapValue.transactionTags,
                    mapValue.eventExtras
                )
                token.tracerId = service.tracerIdentityId
                tokensMap.addToken(token, token.tracerId)
            }
        }

        return tokensMap
    }

    // Returns true when no service reported a finished transaction.
    override fun tryFinishTransaction(token: TracerTokenMap): Boolean {
        // Every service is tried even after one finishes. An empty map, or no service returning
        // true, keeps this true; for example, two services returning false and true give false.
        var noneFinished = true
        for (service in tracerServices) {
            token.getToken(service.tracerIdentityId)?.let { spanToken ->
                val logged = service.tryFinishTransaction(spanToken as ObservabilityTransactionToken)
                if (logged) {
                    noneFinished = false
                }
            }
        }
        return noneFinished
    }
}
