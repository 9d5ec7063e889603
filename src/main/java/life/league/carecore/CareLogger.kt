package life.league.carecore

import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

/**
 * All helpers here attach data to the care module by default, so callers only supply a tag.
 */
object CareLogger {
    @JvmStatic
    fun breadcrumb(tag: String, message: String, data: Map<String, Any> = mapOf()) {
        Log.breadcrumb(BreadcrumbLevel.INFO, tag, message, data)
    }

    /**
     * Logs an error.
     *
     * @param tag Tag for the logger.
     * @param message Message to log.
     * @param e Exception.
     */
    @JvmStatic
    fun e(
        tag: String,
        message: String? = "Generic error from care module",
        e: Throwable? = null,
        submodule: String? = null,
        module: String? = "care",
    ) {
        // Explicit nulls, which Java callers can pass, get the same defaults; the submodule key is
        // added only when one is given.
        Log.e(
            tag,
            message ?: "Generic error from care module",
            e,
            true,
            submodule?.let { mapOf("submodule" to it) } ?: mapOf(),
            module ?: "care",
        )
    }
}
