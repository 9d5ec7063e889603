/*
 * Wraps a plain callback as a suspending function that calls it unchanged.
 */
package life.league.core.extension

private fun <T> launchInAsyncBlock(block: (T) -> Unit): suspend (T) -> Unit = { value ->
    block(value)
}
