/*
 * Keeps live transactions and their spans in one tree. The root node holds a root span, each
 * transaction is a direct child of that root, and spans nest beneath their transaction. Callers
 * start a transaction, start spans under any known token, then finish spans and transactions by
 * id. When a transaction is asked to finish while its spans are still open, it is marked delayed,
 * and finishing one of its spans retries it. Most mutations lock the repository's monitor, and
 * starting a transaction first finishes every transaction older than PURGE_THRESHOLD_MS.
 */
package life.league.observability.transactions

import android.annotation.SuppressLint

import life.league.observability.model.ObservabilityTracerData

class ObservabilityTransactionTokenRepository(
    private val transactionRoot: TransactionTreeNode = TransactionTreeNode()
) {

    fun startTransaction(transaction: ObservabilityTransaction): ObservabilityTransactionToken {
        synchronized(this) {
            // Finish transactions that are older than the purge threshold
            transactionRoot.getChildrenNodes()
                .filter { it.shouldPurge() }
                .forEach { finishTransaction(it.span.tokenId) }

            // Added under the root, the transaction keeps level 0 and no top, which
            // getTransactionNodeBy and getTransactionNode depend on.
            transactionRoot.addSpanNode(TransactionTreeNode(transaction))
        }

        debugLog(
            "startTransaction", mapOf(
                "transactionId" to transaction.tokenId,
                "operation" to transaction.operation,
                "name" to transaction.name,
                "globalScope" to "${transaction.isGlobalScope}",
            )
        )
        return ObservabilityTransactionToken(transactionId = transaction.tokenId)
    }

    fun startSpan(
        name: String,
        operation: String,
        parentTokenId: String
    ): ObservabilitySpanToken? {
        var spanToken: ObservabilitySpanToken? = null
        var foundParent = false

        // The parent lookup and the insertion are both done while holding the lock.
        synchronized(this) { transactionRoot.findByToken(parentTokenId)?.let { node ->
            foundParent = true
            // The parent's span creates the child span, and its node is added under the parent so
            // that level and top are set from it. With no node carrying parentTokenId, the result
            // stays null.
            node.span.startChild(name, operation).also { childSpan ->
                node.addSpanNode(TransactionTreeNode(childSpan))
                spanToken = ObservabilitySpanToken(childSpan.tokenId)
            }
        } }
        debugLog(
            "startSpan", mapOf(
                "operation" to operation,
                "parentTokenId" to parentTokenId,
                "parentNodeFound" to "$foundParent",
                "spanTokenId" to spanToken?.spanId
            )
        )
        return spanToken
    }

    /**
     * Returns false and marks the transaction delayed while any descendant is unfinished, and
     * finishSpan retries it later. Returns true once it finishes the transaction, and also when no
     * transaction has this id.
     */
    fun tryFinishTransaction(transactionId: String): Boolean {
        synchronized(this) { transactionRoot.getTransactionNodeBy(transactionId)?.let { transNode ->
            if (transNode.hasUnfinishedChildren()) {
                transNode.span.isDelayed = true
                debugLog(
                    "tryFinishTransaction",
                    mapOf(
                        "transactionId" to transactionId,
                        "isDelayed" to "true"
                    )
                )
                // This return leaves the inline synchronized block, releasing the monitor, and
                // skips the closing log.
                return false
            }
            finishTransaction(transactionId)
        } }
        debugLog(
            "tryFinishTransaction",
            mapOf(
                "transactionId" to transactionId,
                "isDelayed" to "false"
            )
        )
        return true
    }

    fun finishTransaction(transactionId: String) {
        synchronized(this) {
            transactionRoot.getTransactionNodeBy(
                transactionId
            )?.let {
                // Descendants are finished in pre-order and detached without lifting their
                // children, then the transaction span is finished and removed from the root. An
                // unknown id does nothing.
                it.getDescendantNodes().forEach { node ->
                    node.span.finish()
                    it.removeNode(node, reparentChildren = false)
                }
                it.span.finish()
                transactionRoot.removeNode(it)
            }
        }
    }

    fun finishSpan(spanId: String) {
        synchronized(this) {
            debugLog("finishSpan", mapOf("spanId" to spanId))
            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.finish()
                // Detaches the node from its own parent and moves its children up to that parent.
                node.removeNode(node)

                // The removed node still holds its top, so a delayed transaction is retried here
                // and may finish now. For a transaction node, whose top is null, its own delayed
                // flag is checked. The monitor is reentrant, so the nested calls keep the lock.
                node.getDelayedTransactionToken()?.let { delayedTransactionToken ->
                    tryFinishTransaction(delayedTransactionToken)
                }
            }
        }
    }

    fun finishAllTransactions() {
        // Iterates a snapshot list of the root's children, so removing transactions during the
        // loop does not change what it visits.
        transactionRoot.getChildrenNodes().forEach {
            finishTransaction(transactionId = it.span.tokenId)
        }
    }

    fun setTransactionStatus(
        transactionId: String, status: ObservabilityTransactionStatus,
        transactionData: ObservabilityTracerData? = null
    ) {
        synchronized(this) {
            // The transaction is found like any span, by searching the whole tree for the id.
            setSpanStatus(transactionId, status, transactionData)
        }
    }

    fun setSpanTags(spanId: String, tags: Map<String, String>) {
        synchronized(this) {
            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.setTags(tags)
            }
        }
    }

    fun setSpanStatus(
        spanId: String,
        status: ObservabilityTransactionStatus,
        data: ObservabilityTracerData?
    ) {
        synchronized(this) {
            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.setStatus(status = status)
                data?.let {
                    node.span.setData(data.key, data.value)
                }
            }
        }
    }

    /**
     * Counts every descendant span of the transaction, but not the transaction itself, and returns
     * 0 for an unknown token. For example, a transaction with span A and span B nested in A gives
     * 2.
     */
    fun getTransactionSize(token: ObservabilityTransactionToken): Int {
        return transactionRoot
            .getTransactionNodeBy(token.spanId)
            ?.getDescendantNodes()
            ?.count() ?: 0
    }

    val transactionCount: Int
        get() {
            // Each direct child of the root is one open transaction.
            return transactionRoot.getChildrenNodes().count()
        }

    fun getTransactionToken(span: ObservabilitySpan): String? {
        val parentTokenId = span.parentTokenId
        val tokens = if (parentTokenId != null) {
            arrayOf(span.tokenId, parentTokenId)
        } else {
            arrayOf(span.tokenId)
        }

        // Takes the first node in pre-order whose token is either the span's own id or its parent
        // id, then climbs to its transaction through top. Returns null when neither id is in the
        // tree.
        val transactionTokenId = transactionRoot.findFirstOrNull(*tokens)?.getTransactionNode()
            ?.span?.tokenId
        debugLog(
            "getTransactionToken", mapOf(
                "transactionTokenId" to transactionTokenId
            )
        )
        return transactionTokenId
    }

    @SuppressLint("AndroidLog")
    private fun debugLog(message: String, attributes: Map<String, String?>? = null) {
    }

    companion object {
        /**
         * 1 × 60 × 60 × 1000 = 3,600,000 ms, one hour. As a var it can be changed, and shouldPurge
         * reads it as its default.
         */
        var PURGE_THRESHOLD_MS: Long = 1 * 60 * 60 * 1000
        private val TAG = ObservabilityTransactionTokenRepository::class.simpleName
    }
}
