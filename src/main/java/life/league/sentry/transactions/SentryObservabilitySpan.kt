/*
 * Adapts a Sentry `ISpan` to the `ObservabilitySpan` interface. Status, tags, data, finishing and
 * child creation are forwarded to the wrapped span, and ids, operation and name are read back from
 * it on every access. Only `globalScope`, `isDelayed` and `isFinished` are kept locally. The class
 * is open so the transaction wrapper can reuse this forwarding.
 */
package life.league.sentry.transactions

import io.sentry.ISpan
import life.league.observability.model.ObservabilityTransactionType
import life.league.observability.transactions.ObservabilitySpan
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.sentry.extension.toSentryStatus

open class SentryObservabilitySpan(
    val span: ISpan,
    var globalScope: Boolean = false
) : ObservabilitySpan {
    override val isGlobalScope: Boolean get() = globalScope

    /**
     * A span without a parent id yields a null value from this getter.
     */
    override val parentTokenId: String? get() = span.spanContext.parentSpanId?.toString()

    override val operation: String get() = span.operation

    /**
     * A local flag only: nothing in this class passes it to the Sentry span. The explicit getter
     * and setter just read and write the backing field.
     */
    override var isDelayed: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Java-style accessors over the same property, so they always match `isDelayed`.
     */
    fun getIsDelayed(): Boolean = isDelayed

    fun setIsDelayed(isDelayed: Boolean) {
        this.isDelayed = isDelayed
    }

    override var isFinished: Boolean = false

    fun getIsFinished(): Boolean = isFinished

    override fun finish() {
        // The flag is set before the Sentry call, so it is already true if `span.finish()` throws.
        isFinished = true
        span.finish()
    }

    override val name: String? get() = span.description

    override fun setStatus(status: ObservabilityTransactionStatus) {
        span.status = status.toSentryStatus()
    }

    override fun setTags(tags: Map<String, String>) {
        // Each entry becomes a tag on the span context one at a time; an empty map changes
        // nothing.
        tags.asSequence().forEach {
            span.spanContext.setTag(it.key, it.value)
        }
    }

    override fun setData(key: String, value: Any) {
        span.setData(key, value)
    }

    /**
     * The span's own id, whereas `parentTokenId` is its parent's id.
     */
    override val tokenId: String get() = span.spanContext.spanId.toString()

    override val transactionType: ObservabilityTransactionType
        get() {
            return ObservabilityTransactionType.SPAN
        }

    override fun startChild(name: String, operation: String): ObservabilitySpan {
        // Sentry's `startChild` takes the operation first and the description second, so the
        // arguments are swapped relative to this method's parameters and `name` becomes the
        // child's description.
        val span = this.span.startChild(operation, name)
        // The child is wrapped with the defaults: not global scope, not delayed and not finished.
        return SentryObservabilitySpan(span = span)
    }
}
