/*
 * Sends Masonry error logs through Log.e, always with the "Masonry" module name and local = true.
 * The node overload folds the node's id, type and namespace into the message text.
 */
package life.league.home.logger

import life.league.core.util.Log
import life.league.home.v2domain.model.MasonryNode

object MasonryLogger {
    private const val MODULE_NAME = "Masonry"

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(
            tag = tag,
            message = message,
            throwable = throwable,
            local = true,
            moduleName = MODULE_NAME,
        )
    }

    @JvmStatic
    fun e(tag: String, message: String, node: MasonryNode, throwable: Throwable? = null) {
        // The map's toString gives text such as "MASONRY ERROR: {nodeId=..., nodeType=...,
        // nodeNamespace=..., message=...}", with keys in insertion order.
        val log = mapOf(
            "nodeId" to node.id,
            "nodeType" to node.type,
            "nodeNamespace" to node.namespace,
            "message" to message,
        )

        Log.e(
            tag = tag,
            message = "MASONRY ERROR: $log",
            throwable = throwable,
            local = true,
            moduleName = MODULE_NAME,
        )
    }
}
