/*
 * Level-named wrappers that forward tag, message and optional throwable to the shared Log utility,
 * with fixed options for each level.
 */
package life.league.core.logging

import life.league.core.util.Log

public object CoreLogger {
    public fun d(tag: String, message: String, e: Throwable? = null) {
        Log.d(tag, message, e, local = false)
    }

    /**
     * Only errors pass local = true and attach a fixed two-entry metadata map; every other level
     * passes local = false.
     */
    public fun e(tag: String, message: String, e: Throwable? = null) {
        Log.e(
            tag,
            message,
            e,
            local = true,
            metaData = mapOf("lambTaxonomy" to "League-Core", "productLine" to "Mobile Productivity")
        )
    }

    public fun i(tag: String, message: String, e: Throwable? = null) {
        Log.i(tag, message, e, local = false)
    }

    public fun v(tag: String, message: String, e: Throwable? = null) {
        Log.v(tag, message, e, local = false)
    }

    public fun w(tag: String, message: String, e: Throwable? = null) {
        Log.w(tag, message, e, local = false)
    }
}
