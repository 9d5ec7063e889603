/*
 * Routes log calls at each Android priority to one injected delegate, and breadcrumbs to an
 * optional second delegate. Each level method only supplies its priority constant and default
 * arguments; the delegate decides how messages are written and whether they are reported. Error
 * logging differs from the other levels: by default it asks for reporting and carries a module
 * name and an extra tag. Every other level defaults to no report, an empty module name and a null
 * extra.
 */
package life.league.networking.utils

import android.util.Log
import life.league.observability.model.BreadcrumbLevel

class Logger(
    private val logDelegate: (
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
        report: Boolean,
        metaData: Map<String, String>,
        moduleName: String,
        extra: String?
    ) -> Unit,
    private val breadcrumbDelegate: ((
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        extra: String?
    ) -> Unit)? = null
) {
    fun v(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = false, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "", extra: String? = null
    ) {
        logDelegate.invoke(Log.VERBOSE, tag, string, throwable, report, metaData, moduleName, extra)
    }

    fun d(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = false, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "", extra: String? = null
    ) {
        logDelegate.invoke(Log.DEBUG, tag, string, throwable, report, metaData, moduleName, extra)
    }

    fun i(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = false, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "", extra: String? = null
    ) {
        logDelegate.invoke(Log.INFO, tag, string, throwable, report, metaData, moduleName, extra)
    }

    fun w(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = false, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "", extra: String? = null
    ) {
        logDelegate.invoke(Log.WARN, tag, string, throwable, report, metaData, moduleName, extra)
    }

    /**
     * Only this level defaults report to true, so a call such as e(tag, message) asks the delegate
     * to report it, tagged with the "League-Networking" module.
     */
    fun e(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = true, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "League-Networking", extra: String? = "Mobile Productivity"
    ) {
        logDelegate.invoke(Log.ERROR, tag, string, throwable, report, metaData, moduleName, extra)
    }

    /**
     * This maps to Log.ASSERT, the highest Android priority, yet it keeps report false unless the
     * caller sets it.
     */
    fun wtf(
        tag: String, string: String, throwable: Throwable? = null,
        report: Boolean = false, metaData: Map<String, String> = emptyMap(),
        moduleName: String = "", extra: String? = null
    ) {
        logDelegate.invoke(Log.ASSERT, tag, string, throwable, report, metaData, moduleName, extra)
    }

    fun breadcrumb(
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any> = emptyMap(),
        extra: String? = null
    ) {
        // With no breadcrumb delegate given, breadcrumbs are dropped; they are never passed to
        // logDelegate instead.
        breadcrumbDelegate?.invoke(level, category, message, data, extra)
    }
}
