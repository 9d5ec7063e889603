package life.league.observability.transactions

import life.league.observability.model.ObservabilityTransactionType

/**
 * Observability Span
 *
 * It always has
 * - an `operation`: an identifier describing it,
 * - a unique token ID that identifies it,
 * - optionally a parent token ID that points to where it came from.
 *
 * It can 'finish' itself.
 */
interface ObservabilitySpan {
    /**
     * The operation is always present, while the name may be null.
     */
    val operation: String
    val name: String?

    /**
     * Identifies this span; a child's parent token ID can point back to it.
     */
    val tokenId: String
    val parentTokenId: String?
    val transactionType: ObservabilityTransactionType
    val isFinished: Boolean
    val isGlobalScope: Boolean

    /**
     * The delay flag is the only flag settable here; finished and global scope are read-only
     * through this interface.
     */
    var isDelayed: Boolean
    fun setStatus(status: ObservabilityTransactionStatus)
    fun setTags(tags: Map<String, String>)

    /**
     * Values are untyped, so each caller decides the type stored under a key.
     */
    fun setData(key: String, value: Any)

    /**
     * Start a new Child Span and returns it
     */
    fun startChild(operation: String, description: String): ObservabilitySpan

    /**
     * Finishes the span
     */
    fun finish()
}
