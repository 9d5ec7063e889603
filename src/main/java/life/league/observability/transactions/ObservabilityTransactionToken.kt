/*
 * A span token for a transaction, whose spanId holds the transaction id that repository lookups
 * use.
 */
package life.league.observability.transactions

class ObservabilityTransactionToken(
    transactionId: String
) : ObservabilitySpanToken(spanId = transactionId) {

    companion object {
        @JvmStatic
        val EMPTY = ObservabilityTransactionToken(transactionId = "")
    }
}
