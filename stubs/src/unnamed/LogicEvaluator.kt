// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): evaluates an expression against data.
package unnamed

interface LogicEvaluator {
    fun evaluateLogic(expression: Map<String, Any?>, data: Any?): Any?
}
