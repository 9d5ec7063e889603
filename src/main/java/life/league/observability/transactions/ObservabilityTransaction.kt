package life.league.observability.transactions

/**
 * Observability Transaction
 *
 * This is like a 'span of time'.
 */
interface ObservabilityTransaction : ObservabilitySpan {
    /**
     * Restates the inherited property: a transaction's name can still be null.
     */
    override val name: String?
}
