/*
 * Evaluates a JsonLogic branching rule against the answers given so far and turns the result into
 * a page index. invoke maps the input components to answers and builds a data map that holds the
 * rule's own data and those answers. It then builds an engine with the standard and functional
 * operations, plus one placeholder operator for each unknown key found in the rule. A successful
 * result is parsed as a number and truncated to an Int. A null result, an empty expression or a
 * missing operation gives null, and the last two also log the rule as JSON.
 */
package life.league.zendedex.activities.activityToolbox.domain.usecase

import androidx.annotation.VisibleForTesting
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.data.mappers.BranchingLogicParser
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.BranchingLogic
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import operation.StandardLogicOperation
import unnamed.JsonLogicEngine
import unnamed.JsonLogicResult
import unnamed.OperationsProvider

class EvaluateBranchingUseCase(private val branchingLogicParser: BranchingLogicParser) {

    operator fun invoke(
        activityId: String,
        logic: BranchingLogic?,
        components: List<ActivityToolboxInputComponent<*>>
    ): Int? {
        // Components for which fromDomain returns null are dropped, so they are absent from the
        // components data.
        val answers = components.mapNotNull { ActivityToolboxComponentAnswer.fromDomain(it) }
        // With no logic or no rule there is nothing to evaluate, so null is returned; the answers
        // above are still mapped first.
        val logicRules = logic?.rule ?: return null
        val inputData = toInputDataMap(answers, logic.data)
        // A fresh engine is built on every call because the placeholder operators depend on the
        // keys in this particular rule.
        val jsonLogicEngine = buildJsonLogicEngine(collectOperators(logicRules))
        return evaluateRules(activityId, inputData, logicRules, jsonLogicEngine)
    }

    private fun evaluateRules(
        activityId: String,
        inputData: Map<String, Any>,
        logicRules: Map<String, Any>,
        jsonLogicEngine: JsonLogicEngine
    ): Int? {
        // A Success whose value is null also yields null through the safe call.
        return when (val result = jsonLogicEngine.evaluate(logicRules, inputData)) {
            is JsonLogicResult.Success -> result.value?.pageIndex()
            is JsonLogicResult.Failure.NullResult -> null
            is JsonLogicResult.Failure.EmptyExpression -> {
                // If serialization returns null, an empty string is logged in its place, so the
                // metadata never holds null.
                ActivityLogger.e(
                    tag = TAG,
                    message = "Invalid JsonLogic rule - Empty Expression",
                    metaData = mapOf(
                        "activityId" to activityId,
                        "rule" to (branchingLogicParser.toJsonString(logicRules).orEmpty())
                    )
                )
                null
            }

            is JsonLogicResult.Failure.MissingOperation -> {
                ActivityLogger.e(
                    tag = TAG,
                    message = "Invalid JsonLogic rule - Missing operation",
                    metaData = mapOf(
                        "activityId" to activityId,
                        "rule" to (branchingLogicParser.toJsonString(logicRules)
                            .orEmpty())
                    )
                )
                null
            }
        }
    }

    @VisibleForTesting
    fun collectOperators(ruleMap: Map<String, Any>): Map<String, StandardLogicOperation> {
        // Every key found anywhere in the rule that is not a standard or functional operation is
        // registered. All share one map of primitive values. For {"var":"a"} the map is
        // {"var":"a"}. When a key repeats, the last primitive seen wins. Primitives inside lists
        // are not recorded.
        return buildMap {
            val mutableMap = mutableMapOf<String, Any>()
            val operatorKeys = mutableSetOf<String>()

            // Walks the rule tree, registering every non-built-in key as an operator and
            // remembering primitive values
            fun addKeys(value: Any?) {
                // Values that are neither lists nor maps are not walked; primitives are recorded
                // only by the parent map's loop.
                when (value) {
                    is List<*> -> value.forEach(::addKeys)
                    is Map<*, *> -> (value as Map<String, Any?>).forEach { (key, v) ->
                        if (v?.isJsonPrimitive() == true) mutableMap[key] = v
                        // This check runs for every key at every depth. Data keys nested inside an
                        // operation therefore also become operators: in {"x":{"a":1}}, both "x"
                        // and "a" are registered.
                        if (key !in OperationsProvider.standardOperations &&
                            key !in OperationsProvider.functionalOperations
                        ) operatorKeys += key
                        addKeys(v)
                    }
                }
            }
            addKeys(ruleMap)

            operatorKeys.forEach {
                put(it, EmptyOperator(mutableMap))
            }
        }
    }

    /**
     * Only strings, booleans and numbers count; null, lists and maps do not.
     */
    private fun Any?.isJsonPrimitive(): Boolean {
        return when (this) {
            is String, is Boolean, is Number -> true
            else -> false
        }
    }

    private fun toInputDataMap(
        answers: List<ActivityToolboxComponentAnswer>,
        branchingLogicData: Map<String, Any>
    ): Map<String, Any> {
        // The rule reaches the answers under components and its own constants under
        // branchingLogicData. If the parser returns null, components becomes an empty map.
        return mapOf(
            "branchingLogicData" to branchingLogicData,
            "components" to (branchingLogicParser.dataToInputMap(answers.associateBy { it.id })
                ?: emptyMap())
        )
    }

    private fun buildJsonLogicEngine(
        operators: Map<String, StandardLogicOperation>
    ): JsonLogicEngine {
        // The placeholder operators go through the same standard-operation call as the built-in
        // ones. A built-in name never appears among them, because collectOperators excludes those
        // names.
        return JsonLogicEngine.Builder()
            .addStandardOperations(OperationsProvider.standardOperations)
            .addFunctionalOperations(OperationsProvider.functionalOperations)
            .addStandardOperations(operators)
            .build()
    }

    /**
     * The value's string form is parsed as a double and truncated toward zero. So 2, "2" and 2.9
     * all give 2, while -1.5 gives -1 and "two" gives null.
     */
    private fun Any?.pageIndex(): Int? = toString().toDoubleOrNull()?.toInt()

    // Operator that ignores its arguments and yields the collected primitive values
    inner class EmptyOperator(private val map: Map<String, Any> = emptyMap()) : StandardLogicOperation {
        override fun evaluateLogic(expression: Any?, data: Any?): Any {
            return map
        }
    }

    companion object {
        /**
         * Tag under which both invalid-rule errors are logged.
         */
        private const val TAG = "EvaluateBranchingUseCase"
    }
}
