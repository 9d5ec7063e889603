package util

import java.util.UUID

/**
 * Random identifiers for request items. The argument names the expression the id stands for and
 * does not change the result.
 */
object UuidGenerator {
    fun generate(expression: String): String = UUID.randomUUID().toString()
}
