// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): the engine and its builder, which run expressions
// through the app's evaluation.CommonLogicEvaluator.
package unnamed

import evaluation.CommonLogicEvaluator
import evaluation.LogicOperations
import operation.FunctionalLogicOperation
import operation.StandardLogicOperation

interface JsonLogicEngine {
    fun evaluate(expression: Map<String, Any?>, data: Any?): JsonLogicResult

    /** Operations added later replace earlier ones under the same key. */
    class Builder {
        private val standardOperations = mutableMapOf<String, StandardLogicOperation>()
        private val functionalOperations = mutableMapOf<String, FunctionalLogicOperation>()

        fun addStandardOperations(operations: Map<String, StandardLogicOperation>) = apply {
            standardOperations.putAll(operations)
        }

        fun addFunctionalOperations(operations: Map<String, FunctionalLogicOperation>) = apply {
            functionalOperations.putAll(operations)
        }

        fun build(): JsonLogicEngine = CommonJsonLogicEngine(
            CommonLogicEvaluator(LogicOperations(standardOperations.toMap(), functionalOperations.toMap()))
        )
    }
}

private class CommonJsonLogicEngine(private val evaluator: LogicEvaluator) : JsonLogicEngine {
    override fun evaluate(expression: Map<String, Any?>, data: Any?): JsonLogicResult {
        if (expression.isEmpty()) return JsonLogicResult.Failure.EmptyExpression
        val value = try {
            evaluator.evaluateLogic(expression, data)
        } catch (e: JsonLogicException) {
            return JsonLogicResult.Failure.MissingOperation
        }
        return value?.let { JsonLogicResult.Success(it) } ?: JsonLogicResult.Failure.NullResult
    }
}
