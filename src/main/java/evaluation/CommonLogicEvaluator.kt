/*
 * Evaluates logic expressions recursively. Lists are evaluated element by element, an empty map
 * yields the data, a non-empty map is an operation, and any other value is returned unchanged.
 * Functional operations receive their raw argument and this evaluator, so they control evaluation
 * themselves. Standard operations receive arguments that are already evaluated.
 */
package evaluation

import operation.StandardLogicOperation

import unnamed.JsonLogicException
import unnamed.LogicEvaluator

class CommonLogicEvaluator(
    val operations: LogicOperations
) : LogicEvaluator {
    override fun evaluateLogic(
        expression: Map<String, Any?>,
        data: Any?
    ): Any? {
        return evaluateValue(expression, data)
    }

    fun evaluateOperation(operation: Map<*, *>, data: Any?): Any? {
        // Only the first key names the operation, and any other entries are ignored.
        val opKey = operation.keys.firstOrNull()
        val arg = operation[opKey]
        // The functional table is checked first, so it wins when a key appears in both tables.
        val evaluated = if (operations.functionalOperations.keys.contains(opKey)) {
            val operation = operations.functionalOperations[opKey]
            operation?.evaluateLogic(arg, data, this)
        } else {
            val operation = getStandardOperation(operations.standardOperations, opKey)
            // A list argument is evaluated item by item, while a single argument is evaluated once
            // and passed unwrapped.
            val args = if (arg is List<*>) {
                arg.map { item ->
                    evaluateValue(item, data)
                }
            } else {
                evaluateValue(arg, data)
            }

            operation.evaluateLogic(args, data)
        }
        return evaluated
    }

    fun evaluateValue(expression: Any?, data: Any?): Any? {
        return when (expression) {
            is List<*> -> expression.map {
                evaluateValue(it, data)
            }
            // An empty map evaluates to the data itself
            is Map<*, *> -> if (expression.isEmpty()) data else evaluateOperation(
                expression,
                data
            )
            else -> expression
        }
    }

    fun getStandardOperation(standardOperationMap: Map<String, StandardLogicOperation>, key: Any?): StandardLogicOperation {
        // An unknown key, or a null key from an empty map passed here directly, throws instead of
        // returning null.
        return standardOperationMap[key] ?: throw JsonLogicException("Operation $key not found.")
    }
}
