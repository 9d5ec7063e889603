/*
 * Stores, for each node id, its parent id, its position among siblings and its parent type in a
 * concurrent map, and answers tree questions from those links alone. getGlobalIndex climbs parent
 * links to the root, then walks depth first, visiting siblings by ascending indexInParent and
 * counting nodes until it reaches the target. Children are found by scanning every entry, so each
 * traversal step takes time linear in the map size. Entries change one node at a time, and
 * clearAll drops them all.
 */
package life.league.masonry.ux.engine.state

import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap

class MasonryNodeParentController {
    private val nodeParentMap = ConcurrentHashMap<String, MasonryNodeParentInfo>()

    /**
     * Overwrites any earlier entry for nodeId, so registering a node again moves it.
     */
    fun setNodeParentInfo(nodeId: String, parentId: String, indexInParent: Int = 0 ,parentNodeType: String) {
        nodeParentMap[nodeId] = MasonryNodeParentInfo(parentId, indexInParent, parentNodeType)
    }


    internal fun clearAll() {
        nodeParentMap.clear()
    }

    /**
     * Prevents infinite loops at the cost of speed: if we set try to get global indexes above 1000, we will return null
     */
    @VisibleForTesting
    internal fun findNodeIndexInDepthFirstTraversal(rootId: String, targetNodeId: String): Int? {
        var currentGlobalIndex = 0 // The root node gets index 0
        val stack = mutableListOf(rootId)
        var infiniteLoopPreventionCount = 0

        // The list acts as a stack with its top at index 0. Example: root R with children A (index
        // 0) and B (index 1), and C under A, gives R=0, A=1, C=2, B=3.
        while (stack.isNotEmpty() && infiniteLoopPreventionCount < 1000) {
            infiniteLoopPreventionCount++
            val currentNodeId = stack.removeAt(0)

            if (currentNodeId == targetNodeId) {
                return currentGlobalIndex
            }

            currentGlobalIndex++

            // Add all children to stack (in reverse order so they're processed in correct order)
            getChildrenForParent(currentNodeId)
                // order the current children by their indexes so they rendered in the correct order
                .mapNotNull { childId ->
                    val index = getIndexInParent(childId)
                    if (index != null) childId to index else null
                }
                .sortedBy { it.second }
                .map { it.first }
                .asReversed().forEach { childId ->
                    stack.add(0, childId)
                }
        }

        // Target not found, or the iteration limit was reached. Return null
        return null
    }

    @VisibleForTesting
    internal fun findRootNode(nodeId: String): String? {
        var root = nodeId
        // Each pass moves root one parent up and stops at a node with no entry, which is nodeId
        // itself when nodeId has no entry.
        while (getParentIdForNode(root)?.let { parentId ->
                root = parentId
                true
            } == true) { }

        return root
    }

    internal fun getChildrenForParent(parentId: String): List<String> {
        // The result follows map iteration order, not indexInParent.
        return nodeParentMap.entries.filter { (_, info) ->
            info.parentId == parentId
        }.map { (child, _) ->
            child
        }
    }

    fun getGlobalIndex(nodeId: String): Int? {
        val rootId = findRootNode(nodeId) ?: return null
        return findNodeIndexInDepthFirstTraversal(rootId, nodeId)
    }

    @VisibleForTesting
    internal fun getIndexInParent(nodeId: String): Int? {
        return nodeParentMap[nodeId]?.indexInParent
    }

    internal fun getParentIdForNode(nodeId: String): String? {
        return nodeParentMap[nodeId]?.parentId
    }

    fun getParentNodeType(nodeId: String): String? {
        return nodeParentMap[nodeId]?.parentNodeType
    }

    @VisibleForTesting
    internal fun getPathToRoot(nodeId: String): List<String> {
        val path = mutableListOf<String>()
        var currentId: String? = nodeId
        // Collects ids from nodeId up to the root, then reverses them: C under A under R gives [R,
        // A, C].
        while(currentId != null) {
            path.add(currentId)
            currentId = getParentIdForNode(currentId)
        }
        return path.reversed()
    }

    fun hasAncestorNodeId(nodeId: String, ancestorId: String): Boolean {
        var currentId: String? = nodeId
        // Only strict ancestors are checked, so passing the same id for both arguments returns
        // false.
        while (currentId != null) {
            currentId = getParentIdForNode(currentId)
            if (currentId == ancestorId) {
                return true
            }
        }
        return false
    }

    internal fun hasParent(nodeId: String): Boolean {
        return nodeParentMap.containsKey(nodeId)
    }

    /**
     * Children of this node keep entries that still point to its id.
     */
    internal fun removeParentForNode(nodeId: String) {
        nodeParentMap.remove(nodeId)
    }
}
