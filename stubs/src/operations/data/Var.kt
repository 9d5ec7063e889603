// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry): the
// "var" operation, which reads a value from the data by a dotted path.
package operations.data

import operation.StandardLogicOperation

object Var : StandardLogicOperation {
    /**
     * [expression] is the path, or a list of the path and a default. A null or empty path gives
     * the data itself; a path that leads nowhere gives the default (null when none is given).
     */
    override fun evaluateLogic(expression: Any?, data: Any?): Any? {
        val path = if (expression is List<*>) expression.firstOrNull() else expression
        val default = if (expression is List<*>) expression.getOrNull(1) else null
        if (path == null || path.toString().isEmpty()) return data
        var current = data
        for (key in pathKeys(path)) {
            current = when (current) {
                is Map<*, *> -> current[key]
                is List<*> -> key.toDoubleOrNull()?.toInt()?.let { current.getOrNull(it) }
                else -> null
            } ?: return default
        }
        return current
    }

    // A number such as 1.0 names the list index 1.
    private fun pathKeys(path: Any): List<String> =
        if (path is Number && path.toDouble() == Math.floor(path.toDouble())) listOf(path.toLong().toString())
        else path.toString().split(".")
}
