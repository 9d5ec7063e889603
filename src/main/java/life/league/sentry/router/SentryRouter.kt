/*
 * Defines the operations that every Sentry-backed router offers: breadcrumbs, exceptions,
 * messages, tags, the user id, and token-based spans and transactions. Callers hold the tokens
 * returned by startTransaction and startSpan and pass them back to set status, set tags or finish.
 */
package life.league.sentry.router

import io.sentry.SentryLevel
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken

interface SentryRouter {

    fun addBreadCrumbs(
        sentryLevel: SentryLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        type: String?)

    fun captureException(error: Throwable)
    fun captureMessage(message: String)

    fun finishAllActiveTransactions()

    fun finishSpan(token: ObservabilitySpanToken)

    fun finishTransaction(token: ObservabilityTransactionToken)

    fun removeEventTag(tagKeys: List<String>)

    fun setBreadCrumbs(crumbs: Map<String, String>)

    fun setEventTag(tags: Map<String, Any>)

    fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData?
    )

    fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData?
    )

    fun setTransactionTags(token: ObservabilityTransactionToken, tags: Map<String, String>)

    fun setUserId(userId: String?)

    /**
     * The null default for token means the parent is taken from the hub's current span, and a null
     * result means no span was started.
     */
    fun startSpan(
        name: String,
        operation: String,
        token: ObservabilitySpanToken? = null
    ): ObservabilitySpanToken?

    fun startTransaction(name: String, operation: String, bindToScope: Boolean): ObservabilityTransactionToken

    /**
     * The Boolean lets a caller see whether a transaction could be finished, and unlike
     * finishTransaction it does not mark the token as finished.
     */
    fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean
}
