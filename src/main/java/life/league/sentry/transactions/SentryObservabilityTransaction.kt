/*
 * Specializes the span wrapper for a Sentry `ITransaction`. The transaction is passed up as the
 * span, so all forwarding is inherited. Only the reported name and the type `TRANSACTION` differ
 * from a plain span.
 */
package life.league.sentry.transactions

import io.sentry.ITransaction
import life.league.observability.model.ObservabilityTransactionType
import life.league.observability.transactions.ObservabilityTransaction

class SentryObservabilityTransaction(transaction: ITransaction, globalScope: Boolean = false) :
    SentryObservabilitySpan(transaction, globalScope), ObservabilityTransaction {

    /**
     * This cast cannot fail, because the constructor always hands an `ITransaction` to the base
     * class as `span`.
     */
    private val transaction = span as ITransaction

    override fun finish() {
        isFinished = true
        span.finish()
    }

    /**
     * Uses the transaction's name rather than the span description used by the base class.
     */
    override val name: String? get() = transaction.name

    override val tokenId: String
        get() = span.spanContext.spanId.toString()

    override val transactionType: ObservabilityTransactionType
        get() {
            return ObservabilityTransactionType.TRANSACTION
        }
}
