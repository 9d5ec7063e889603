/*
 * A placeholder span for the top of the transaction tree: it always reports itself finished, never
 * delayed and not global, uses the fixed token and parent token "root", and ignores data, status,
 * tags, finishing and any attempt to mark it delayed.
 */
package life.league.observability.transactions

import life.league.observability.model.ObservabilityTransactionType

class ObservabilitySpanRoot : ObservabilitySpan {

    override var isDelayed: Boolean
        get() = false
        set(value) {}
    override val isGlobalScope: Boolean
        get() = false
    override val isFinished: Boolean
        get() = true
    override val name: String
        get() = "root"
    override val operation: String
        get() = ""
    override val parentTokenId: String
        get() = "root"
    override val tokenId: String
        get() = "root"
    override val transactionType: ObservabilityTransactionType
        get() = ObservabilityTransactionType.NONE

    override fun setData(key: String, value: Any) {

    }

    override fun setStatus(status: ObservabilityTransactionStatus) {

    }

    override fun setTags(tags: Map<String, String>) {

    }

    /**
     * TransactionTreeNode makes any node around an ObservabilitySpanRoot its own root, so a node
     * wrapping this child would become a root too.
     */
    override fun startChild(name: String, operation: String): ObservabilitySpan {
        return ObservabilitySpanRoot()
    }

    override fun finish() {

    }
}
