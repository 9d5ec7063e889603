/*
 * Tests the JSON logic engine built from OperationsProvider's standard and functional operations.
 * Rules are written as Kotlin maps and lists, and the data as nested maps. evaluate wraps each
 * outcome in JsonLogicResult: Success with the value, or a Failure naming its kind. The last test
 * goes below the engine to CommonLogicEvaluator with hand-made LogicOperations, to show how an
 * operation is looked up and how its arguments are evaluated.
 */
package evaluation

import operation.FunctionalLogicOperation
import operation.StandardLogicOperation
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.JsonLogicEngine
import unnamed.JsonLogicResult
import unnamed.OperationsProvider

class JsonLogicEngineTest {

    // Built the way the activity branching use case builds it.
    private fun engine(vararg extra: Pair<String, StandardLogicOperation>) = JsonLogicEngine.Builder()
        .addStandardOperations(OperationsProvider.standardOperations)
        .addFunctionalOperations(OperationsProvider.functionalOperations)
        .addStandardOperations(extra.toMap())
        .build()

    /**
     * components.q1 is a dotted path into this nested map, and q2 holds empty text.
     */
    private val answers = mapOf("components" to mapOf("q1" to "yes", "q2" to ""))

    @Test
    fun branchingRulePicksThePageOfTheMatchingAnswer() {
        // if takes a condition, a then value and an else value: q1 is yes, so the result is 2.
        val rule = mapOf("if" to listOf(mapOf("==" to listOf(mapOf("var" to "components.q1"), "yes")), 2, 3))
        assertEquals(JsonLogicResult.Success(2), engine().evaluate(rule, answers))

        val other = mapOf("if" to listOf(mapOf("==" to listOf(mapOf("var" to "components.q1"), "no")), 2, 3))
        assertEquals(JsonLogicResult.Success(3), engine().evaluate(other, answers))
    }

    @Test
    fun conditionsAreTruncatedNumbersAndTextNumbers() {
        fun pick(condition: Any) = engine().evaluate(mapOf("if" to listOf(condition, "then", "else")), null)
        // Number conditions are truncated before the truth test: 1.5 becomes 1 and is true, 0.9
        // becomes 0 and is false.
        assertEquals(JsonLogicResult.Success("then"), pick(1.5))
        assertEquals(JsonLogicResult.Success("else"), pick(0.9))
        // Text that reads as a number is judged the same way: "3" is true and "0.5" truncates to
        // 0; text that is not a number is false.
        assertEquals(JsonLogicResult.Success("then"), pick("3"))
        assertEquals(JsonLogicResult.Success("else"), pick("0.5"))
        assertEquals(JsonLogicResult.Success("else"), pick("text"))
    }

    @Test
    fun failuresAreReportedByKind() {
        assertEquals(JsonLogicResult.Failure.EmptyExpression, engine().evaluate(emptyMap(), answers))
        assertEquals(JsonLogicResult.Failure.MissingOperation, engine().evaluate(mapOf("nope" to listOf(1)), answers))
        // A var path with no value is reported as NullResult, not as a Success.
        assertEquals(JsonLogicResult.Failure.NullResult, engine().evaluate(mapOf("var" to "components.q9"), answers))
    }

    @Test
    fun missingCountsNullAndEmptyTextAsMissing() {
        val data = mapOf("a" to 0, "b" to "", "c" to false)
        // 0 and false count as present; empty text and absent keys are listed in the order asked.
        assertEquals(JsonLogicResult.Success(listOf("b", "d")), engine().evaluate(mapOf("missing" to listOf("a", "b", "c", "d")), data))
    }

    @Test
    fun missingSomeReportsOnlyWhenTooFewArePresent() {
        val data = mapOf("a" to 1)
        val keys = listOf("a", "b", "c")
        // missing_some takes a required count and a list of keys: one present key meets a count of
        // 1, so nothing is reported.
        assertEquals(JsonLogicResult.Success(emptyList<Any>()), engine().evaluate(mapOf("missing_some" to listOf(1, keys)), data))
        // The count may be text: with a count of 2 and only a present, both absent keys are
        // listed.
        assertEquals(JsonLogicResult.Success(listOf("b", "c")), engine().evaluate(mapOf("missing_some" to listOf("2", keys)), data))
        // With just "a", which is present, the result is an empty list.
        assertEquals(JsonLogicResult.Success(emptyList<Any>()), engine().evaluate(mapOf("missing_some" to "a"), data))
    }

    @Test
    fun mergeSpreadsOneLevel() {
        val rule = mapOf("merge" to listOf(listOf(1, listOf(2)), 3))
        // Top-level lists are spread into the result but nested ones stay whole: [1, [2]] and 3
        // merge to 1, [2], 3.
        assertEquals(JsonLogicResult.Success(listOf(1, listOf(2), 3)), engine().evaluate(rule, null))
    }

    @Test
    fun evaluatorLetsFunctionalOperationsWinAndEvaluatesStandardArguments() {
        val seen = mutableListOf<Any?>()
        // "same" is registered as both a standard and a functional operation to show which one the
        // evaluator picks; "echo" returns the arguments it receives.
        val evaluator = CommonLogicEvaluator(
            LogicOperations(
                standardOperations = mapOf(
                    "same" to StandardLogicOperation { args, _ -> seen += args; "standard" },
                    "echo" to StandardLogicOperation { args, _ -> seen += args; args },
                ),
                functionalOperations = mapOf("same" to FunctionalLogicOperation { args, _, _ -> seen += args; "functional" }),
            )
        )
        val data = mapOf("x" to 7)

        // The functional "same" runs instead of the standard one, and it receives its argument
        // list unevaluated.
        assertEquals("functional", evaluator.evaluateLogic(mapOf("same" to listOf(mapOf<String, Any>())), data))
        // Standard arguments are evaluated first; an empty map stands for the data.
        assertEquals(listOf(data, 1), evaluator.evaluateLogic(mapOf("echo" to listOf(mapOf<String, Any>(), 1)), data))
        // A single argument that is not a list is evaluated too and reaches the operation
        // unwrapped: the empty map becomes the data.
        assertEquals(data, evaluator.evaluateLogic(mapOf("echo" to mapOf<String, Any>()), data))
        // seen holds each call's arguments: the functional call's raw list, then the two echo
        // calls' evaluated arguments.
        assertEquals(listOf(listOf(mapOf<String, Any>()), listOf(data, 1), data), seen)
    }
}
