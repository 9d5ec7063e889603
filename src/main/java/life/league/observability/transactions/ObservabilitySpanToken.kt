/*
 * Carries a span id and a tracer id, with a finished flag that only moves one way, from false to
 * true through setFinished.
 */
package life.league.observability.transactions

open class ObservabilitySpanToken(
    val spanId: String
) {
    var tracerId: String = ""
    val isFinished
        get() = finished
    private var finished = false

    fun setFinished() {
        finished = true
    }

    companion object {
        @JvmStatic
        val EMPTY = ObservabilitySpanToken(spanId = "")
    }
}
