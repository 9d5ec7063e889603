// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): what an evaluation ends in.
package unnamed

sealed class JsonLogicResult {
    data class Success(val value: Any) : JsonLogicResult()

    sealed class Failure : JsonLogicResult() {
        /** The expression evaluated to null. */
        object NullResult : Failure()

        /** The expression was an empty map. */
        object EmptyExpression : Failure()

        /** The expression named an operation that the engine doesn't hold. */
        object MissingOperation : Failure()
    }
}
