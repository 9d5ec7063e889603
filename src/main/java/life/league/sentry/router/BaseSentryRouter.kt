/*
 * Sends breadcrumbs, exceptions, messages, tags and the user id straight to the Sentry hub that a
 * subclass supplies through getHub, and hands all span and transaction bookkeeping to the shared
 * token repository using each token's spanId. Transactions start on the hub and are then wrapped
 * and registered in the repository, and spans hang from either an explicit parent token or the
 * hub's current span. Finish calls check and then set the token's finished flag, so one token
 * reaches the repository's finish only once.
 */
package life.league.sentry.router

import io.sentry.Breadcrumb
import io.sentry.IHub
import io.sentry.SentryLevel
import io.sentry.TransactionOptions
import io.sentry.protocol.User
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.transactions.SentryObservabilitySpan
import life.league.sentry.transactions.SentryObservabilityTransaction

/**
 * Every hub call is routed through getHub, so a subclass decides which hub receives the data.
 */
abstract class BaseSentryRouter(private val repository: ObservabilityTransactionTokenRepository) : SentryRouter {

    abstract fun getHub(): IHub

    override fun addBreadCrumbs(sentryLevel: SentryLevel, category: String, message: String, data: Map<String, Any>, type: String?) {
        val breadCrumb = Breadcrumb().apply {
            this.message = message
            this.category = category
            this.level = sentryLevel
            this.type = type
            // Entries whose value is null are skipped, so the breadcrumb carries only non-null
            // data.
            data.keys.forEach { key ->
                val value = data[key]
                if (value != null) {
                    setData(key, value)
                }
            }
        }
        getHub().addBreadcrumb(breadCrumb)
    }

    override fun captureException(error: Throwable) {
        getHub().captureException(error)
    }

    override fun captureMessage(message: String) {
        getHub().captureMessage(message)
    }

    override fun finishAllActiveTransactions() {
        repository.finishAllTransactions()
    }

    override fun finishSpan(token: ObservabilitySpanToken) {
        if (!token.isFinished) {
            repository.finishSpan(token.spanId)
            // The token is marked only after the repository call, so a second call with the same
            // token returns without touching the repository.
            token.setFinished()
        }
    }

    override fun finishTransaction(token: ObservabilityTransactionToken) {
        if (!token.isFinished) {
            repository.finishTransaction(token.spanId)
            token.setFinished()
        }
    }

    /**
     * Each key is removed separately, and an empty list does nothing.
     */
    override fun removeEventTag(tagKeys: List<String>) {
        tagKeys.forEach { getHub().removeTag(it) }
    }

    /**
     * The map key becomes the breadcrumb category and the value becomes its message, one
     * breadcrumb per entry.
     */
    override fun setBreadCrumbs(crumbs: Map<String, String>) {
        crumbs.forEach { (key, label) ->
            getHub().addBreadcrumb(label, key)
        }
    }

    override fun setEventTag(tags: Map<String, Any>) {
        // Values of any type are stored as their toString text, because hub tags are strings.
        tags.forEach { (key, value) ->
            getHub().setTag(key, value.toString())
        }
    }

    override fun setSpanStatus(token: ObservabilitySpanToken, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {
        repository.setSpanStatus(token.spanId, status, data)
    }

    override fun setTransactionStatus(token: ObservabilityTransactionToken, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {
        repository.setTransactionStatus(token.spanId, status, data)
    }

    override fun setTransactionTags(token: ObservabilityTransactionToken, tags: Map<String, String>) {
        repository.setSpanTags(token.spanId, tags)
    }

    override fun setUserId(userId: String?) {
        val instance = getHub()
        // A fresh User replaces the scope's user on each call, and a null id still sets a user
        // object whose id is null.
        val user = User()
        user.id = userId
        instance.setUser(user)
    }

    override fun startSpan(name: String, operation: String, token: ObservabilitySpanToken?): ObservabilitySpanToken? {
        return if (token != null) {
            // A span is never started under a finished parent, and the caller gets null instead.
            if (token.isFinished) {
                // Parent is finished
                return null
            }
            repository.startSpan(name, operation, token.spanId)
        } else {
            // With no parent token the hub's current span is the parent, and if the hub has no
            // span the result is null.
            getHub().span?.let { span ->
                val operationParent = if (ObservabilityOperation.isOperation(span.operation)) {
                    span.spanContext.spanId.toString()
                } else {
                    // For a span whose operation is not recognised, the repository's transaction
                    // lookup is used, falling back to the span's own id when that lookup yields
                    // null.
                    repository.getTransactionToken(SentryObservabilitySpan(span)) ?: span.spanContext.spanId.toString()
                }

                repository.startSpan(name, operation, operationParent)
            }
        }
    }

    override fun startTransaction(name: String, operation: String, bindToScope: Boolean): ObservabilityTransactionToken {
        // bindToScope is passed to Sentry and also stored in the wrapper, so both see the same
        // setting.
        val sentryTransaction = getHub().startTransaction(name, operation, TransactionOptions().apply {
            this.isBindToScope = bindToScope
        })
        return repository.startTransaction(SentryObservabilityTransaction(sentryTransaction, bindToScope))
    }

    override fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean {
        // Unlike finishTransaction, this does not mark the token finished, and the repository's
        // answer is returned as is.
        if (!token.isFinished) {
            return repository.tryFinishTransaction(token.spanId)
        }
        // A token that is already finished counts as a success without calling the repository.
        return true
    }
}
