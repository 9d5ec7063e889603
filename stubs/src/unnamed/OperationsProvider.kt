// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): the operations an engine starts with. Standard
// operations get their arguments evaluated; functional ones evaluate what they need themselves.
package unnamed

import operation.FunctionalLogicOperation
import operation.StandardLogicOperation
import operations.BooleanUnwrapStrategy
import operations.array.Merge
import operations.data.Missing
import operations.data.MissingSome
import operations.data.Var
import utils.asList

/**
 * Builds the two operation tables that an engine starts with. The if, and and or entries evaluate
 * their parts one by one through the evaluator and stop once the result is settled, so parts after
 * that point never run. This stub's tables hold only comparisons, arithmetic, cat, in, var,
 * missing, missing_some and merge, which is fewer than the library holds. The library also has
 * array operations such as map, filter and reduce.
 */
object OperationsProvider {
    val standardOperations: Map<String, StandardLogicOperation> = mapOf(
        "var" to Var,
        "missing" to Missing.INSTANCE,
        "missing_some" to MissingSome.INSTANCE,
        "merge" to Merge.INSTANCE,
        "==" to StandardLogicOperation { args, _ -> args.asList.let { looseEquals(it.getOrNull(0), it.getOrNull(1)) } },
        "!=" to StandardLogicOperation { args, _ -> args.asList.let { !looseEquals(it.getOrNull(0), it.getOrNull(1)) } },
        "===" to StandardLogicOperation { args, _ -> args.asList.let { strictEquals(it.getOrNull(0), it.getOrNull(1)) } },
        "!==" to StandardLogicOperation { args, _ -> args.asList.let { !strictEquals(it.getOrNull(0), it.getOrNull(1)) } },
        "!" to StandardLogicOperation { args, _ -> !truthy(args.asList.firstOrNull()) },
        "!!" to StandardLogicOperation { args, _ -> truthy(args.asList.firstOrNull()) },
        ">" to StandardLogicOperation { args, _ -> inOrder(args.asList.reversed()) { it < 0 } },
        ">=" to StandardLogicOperation { args, _ -> inOrder(args.asList.reversed()) { it <= 0 } },
        // Three arguments test that the middle one lies between the other two.
        "<" to StandardLogicOperation { args, _ -> inOrder(args.asList) { it < 0 } },
        "<=" to StandardLogicOperation { args, _ -> inOrder(args.asList) { it <= 0 } },
        "+" to StandardLogicOperation { args, _ -> numbers(args)?.sum() },
        "*" to StandardLogicOperation { args, _ -> numbers(args)?.takeIf { it.isNotEmpty() }?.reduce(Double::times) },
        "-" to StandardLogicOperation { args, _ ->
            numbers(args)?.let { if (it.size == 1) -it[0] else it.getOrNull(0)?.minus(it.getOrNull(1) ?: 0.0) }
        },
        "/" to StandardLogicOperation { args, _ -> numbers(args)?.takeIf { it.size >= 2 }?.let { it[0] / it[1] } },
        "%" to StandardLogicOperation { args, _ -> numbers(args)?.takeIf { it.size >= 2 }?.let { it[0] % it[1] } },
        "min" to StandardLogicOperation { args, _ -> numbers(args)?.minOrNull() },
        "max" to StandardLogicOperation { args, _ -> numbers(args)?.maxOrNull() },
        "cat" to StandardLogicOperation { args, _ -> args.asList.joinToString("") { text(it) } },
        "in" to StandardLogicOperation { args, _ ->
            val (needle, haystack) = args.asList.let { it.getOrNull(0) to it.getOrNull(1) }
            when (haystack) {
                is String -> needle != null && haystack.contains(text(needle))
                is List<*> -> haystack.any { looseEquals(it, needle) }
                else -> false
            }
        },
    )

    val functionalOperations: Map<String, FunctionalLogicOperation> = mapOf(
        // [condition, then, condition, then, ..., else]: the first true condition picks its value.
        "if" to FunctionalLogicOperation { args, data, evaluator ->
            val parts = args.asList
            var i = 0
            var result: Any? = null
            while (i < parts.size) {
                if (i == parts.size - 1) {
                    result = evaluator.eval(parts[i], data)
                    break
                }
                if (truthy(evaluator.eval(parts[i], data))) {
                    result = evaluator.eval(parts[i + 1], data)
                    break
                }
                i += 2
            }
            result
        },
        // The first false value, else the last value.
        "and" to FunctionalLogicOperation { args, data, evaluator ->
            var last: Any? = null
            for (part in args.asList) {
                last = evaluator.eval(part, data)
                if (!truthy(last)) break
            }
            last
        },
        // The first true value, else the last value.
        "or" to FunctionalLogicOperation { args, data, evaluator ->
            var last: Any? = null
            for (part in args.asList) {
                last = evaluator.eval(part, data)
                if (truthy(last)) break
            }
            last
        },
    )

    private object Truthiness : BooleanUnwrapStrategy {
        override fun unwrapValueAsBoolean(value: Any?): Boolean? =
            BooleanUnwrapStrategy.DefaultImpls.unwrapValueAsBoolean(this, value)
    }

    private fun truthy(value: Any?) = Truthiness.unwrapValueAsBoolean(value) == true

    @Suppress("UNCHECKED_CAST")
    private fun LogicEvaluator.eval(expression: Any?, data: Any?): Any? = when (expression) {
        is Map<*, *> -> evaluateLogic(expression as Map<String, Any?>, data)
        is List<*> -> expression.map { eval(it, data) }
        else -> expression
    }

    private fun number(value: Any?): Double? = when (value) {
        is Number -> value.toDouble()
        is Boolean -> if (value) 1.0 else 0.0
        is String -> value.trim().toDoubleOrNull()
        else -> null
    }

    /** All arguments as numbers, or null when one of them is not a number. */
    private fun numbers(args: Any?): List<Double>? =
        args.asList.map { number(it) ?: return null }

    private fun compare(a: Any?, b: Any?): Int? {
        val x = number(a)
        val y = number(b)
        return when {
            x != null && y != null -> x.compareTo(y)
            a is String && b is String -> a.compareTo(b)
            else -> null
        }
    }

    private fun inOrder(values: List<Any?>, accept: (Int) -> Boolean): Boolean =
        values.size >= 2 && values.zipWithNext().all { (a, b) -> compare(a, b)?.let(accept) == true }

    private fun looseEquals(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == b
        val x = number(a)
        val y = number(b)
        return if (x != null && y != null) x == y else text(a) == text(b)
    }

    private fun strictEquals(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    /** Whole numbers read without a fraction, so 2.0 reads "2". */
    private fun text(value: Any?): String = when {
        value == null -> ""
        value is Number && value.toDouble() == Math.floor(value.toDouble()) && !value.toDouble().isInfinite() ->
            value.toLong().toString()
        else -> value.toString()
    }
}
