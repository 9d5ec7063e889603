/*
 * Builds the span tree that the repository walks. Each node wraps a span, links to its parent and
 * to the shared root, and starts a stopwatch when it is created. Nodes directly under the root are
 * transactions with level 0 and no top. Every deeper node gets a level one past its parent and a
 * top pointing at its transaction. Searches walk the children depth-first in pre-order, and
 * removal either lifts a node's children onto its parent or drops them.
 */
package life.league.observability.transactions

import java.util.concurrent.ConcurrentLinkedQueue

import life.league.observability.Stopwatch

class TransactionTreeNode(val span: ObservabilitySpan = ObservabilitySpanRoot()) {
    private var level: Int = 0
    private var top: TransactionTreeNode? = null
    private var root: TransactionTreeNode? = null
    private var parent: TransactionTreeNode? = null
    private val children = ConcurrentLinkedQueue<TransactionTreeNode>()
    private val stopwatch = Stopwatch()

    init {
        stopwatch.start()
        // Other nodes learn the root only when they are added under a parent, and have none until
        // then.
        if (span is ObservabilitySpanRoot) {
            root = this
        }
    }

    fun addSpanNode(span: ObservabilitySpan): TransactionTreeNode {
        return addSpanNode(TransactionTreeNode(span))
    }

    fun addSpanNode(node: TransactionTreeNode): TransactionTreeNode {
        synchronized(this) {
            // Children of the root skip this, so transactions keep level 0 and a null top.
            // Example: root → T (level 0) → A (level 1, top T) → B (level 2, top T, copied from
            // A).
            if (this != root) {
                node.level = level + 1
                if (node.level == 1) {
                    node.top = this
                } else {
                    node.top = top
                }
            }
            node.parent = this
            node.root = root
            children.add(node)
        }
        return node
    }

    /**
     * Searches only descendants, depth-first in pre-order; this node's own token is never
     * compared.
     */
    fun findByToken(tokenId: String): TransactionTreeNode? {
        children.forEach {
            if (it.span.tokenId == tokenId) {
                return it
            }
            it.findByToken(tokenId)?.let { found ->
                return found
            }
        }
        return null
    }

    /**
     * Returns the first descendant in pre-order that matches any of the tokens, whichever token it
     * matches.
     */
    fun findFirstOrNull(vararg tokens: String): TransactionTreeNode? {
        children.forEach {
            if (tokens.contains(it.span.tokenId)) {
                return it
            }
            it.findFirstOrNull(*tokens)?.let { found ->
                return found
            }
        }
        return null
    }

    fun getChildrenNodes(): List<TransactionTreeNode> {
        return children.toList()
    }

    /**
     * For a span, gives its transaction's token if that transaction is delayed. For a transaction,
     * which has a null top, gives its own token if it is delayed.
     */
    fun getDelayedTransactionToken(): String? {
        return if (this == root) {
            null
        } else {
            top.let {
                if (it != null) {
                    if (it.span.isDelayed) {
                        it.span.tokenId
                    } else {
                        null
                    }
                } else if (span.isDelayed) {
                    span.tokenId
                } else {
                    null
                }
            }
        }
    }

    /**
     * In pre-order, each child comes before its own descendants, and this node is left out.
     */
    fun getDescendantNodes(): List<TransactionTreeNode> {
        val list = mutableListOf<TransactionTreeNode>()
        children.forEach {
            list.add(it)
            list.addAll(it.getDescendantNodes())
        }
        return list
    }

    fun getParentTokenId(): String? {
        return parent?.span?.tokenId
    }

    fun getTransactionNode(): TransactionTreeNode {
        return if (top == null) this else top!!
    }

    /**
     * Looks only at the root's direct children, so from any node it finds transactions and never
     * nested spans.
     */
    fun getTransactionNodeBy(transactionId: String): TransactionTreeNode? {
        return root?.let { root ->
            root.getChildrenNodes().firstOrNull {
                it.span.tokenId == transactionId
            }
        }
    }

    /**
     * True when any descendant, at any depth, reports its span unfinished.
     */
    fun hasUnfinishedChildren(): Boolean {
        children.forEach {
            if (!it.span.isFinished || it.hasUnfinishedChildren()) {
                return true
            }
        }
        return false
    }

    fun isTransactionDelayed(): Boolean = getDelayedTransactionToken() != null

    /**
     * Detaches node from its own parent, whichever node receives the call. A node without a
     * parent, such as the root, is left unchanged.
     */
    fun removeNode(node: TransactionTreeNode, reparentChildren: Boolean = true) {
        synchronized(this) {
            node.parent?.let { parent ->
                if (node.children.size > 0) {
                    if (reparentChildren) {
                        // Moved children point at the new parent but keep their level and top
                        // fields.
                        node.children.forEach { it.parent = parent }
                        parent.children.addAll(node.children)
                    } else {
                        // Dropped children are not finished here; finishTransaction finishes each
                        // descendant itself before removing it.
                        node.children.clear()
                    }
                }
                parent.children.remove(node)
            }
        }
    }

    fun shouldPurge(threshold: Long = ObservabilityTransactionTokenRepository.PURGE_THRESHOLD_MS): Boolean {
        // Measures time from this node's creation. The default threshold reads the repository's
        // current PURGE_THRESHOLD_MS on each call.
        return stopwatch.elapsed() >= threshold
    }
}
