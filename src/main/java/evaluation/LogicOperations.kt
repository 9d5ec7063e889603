/*
 * Holds the evaluator's operation tables, keyed by operation name; both default to empty.
 */
package evaluation

import operation.FunctionalLogicOperation
import operation.StandardLogicOperation

data class LogicOperations(
    val standardOperations: Map<String, StandardLogicOperation> = mapOf(),
    val functionalOperations: Map<String, FunctionalLogicOperation> = mapOf()
)
