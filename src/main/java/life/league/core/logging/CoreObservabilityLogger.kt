package life.league.core.logging

import android.util.Log
import life.league.observability.logger.ObservabilityLogger
import life.league.observability.model.BreadcrumbLevel

public class CoreObservabilityLogger(
    private val writeToLogcat: Boolean,
    private val observabilityLogger: ObservabilityLogger? = null,
    private val severityLevels: Set<LogSeverityLevel> = setOf(
        LogSeverityLevel.INFO,
        LogSeverityLevel.WARN,
        LogSeverityLevel.VERBOSE,
        LogSeverityLevel.ERROR,
        LogSeverityLevel.DEBUG,
        LogSeverityLevel.ASSERT
    )
) {

    /**
     * Convenience fun for [android.util.Log.*] calls
     */
    private fun performWriteToLogCat(priority: Int, tag: String, message: String, e: Throwable?) {
        // The stack trace is appended before splitting, so it is split and chunked like the
        // message. Example: a 9000-character line becomes 4000, 4000 and 1000 characters, each its
        // own println.
        message
            .let { if (e != null) "$it\n${Log.getStackTraceString(e)}" else it }
            .splitToSequence('\n')
            // each line is further split into chunks of at most MAX_LOG_LENGTH characters
            .flatMap { line -> line.chunked(MAX_LOG_LENGTH) }
            .forEach {
                Log.println(priority, tag, it)
            }
    }

    public fun breadcrumb(
        level: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        detail: String?,
    ) {
        // Only writeToLogcat gates this copy; severityLevels does not apply to breadcrumbs.
        if (writeToLogcat) {
            Log.println(Log.INFO, category, "breadcrumb : $message")
        }

        observabilityLogger?.addBreadcrumbs(level, category, message, data, detail)
    }

    /**
     * Convenience fun wrapper for [android.util.Log.println] -- handles logging to observability logger as well as logcat
     * @param message the message to log
     * @param tag the tag used for filtering logcat by~
     * @param e the error to log
     * @param writeToCrashReporting whether to write this to the crash reporting system of the app
     * @param healthFields extra fields sent with the error to observability; empty when null
     * @param moduleName the module name, appended to the logcat message when not blank
     * @param priority the priority of the log (e.g. [Log.INFO] or [Log.ERROR]
     */
    public fun log(
        priority: Int,
        tag: String,
        message: String,
        e: Throwable?, writeToCrashReporting: Boolean,
        healthFields: Map<String, String>?,
        moduleName: String,
        detail: String?
    ) {

        // A blank module name adds nothing to the logcat text.
        val moduleNameLine = if (moduleName.isNotBlank()) {
                "\nmoduleName : $moduleName"
        } else {
            ""
        }

        val appVersion = ""

        // Logcat output needs both the flag and the priority's level in severityLevels. The
        // default set holds all six levels.
        if (writeToLogcat && severityLevels.contains(LogSeverityLevelKt.getLogLevel(priority))) {
            performWriteToLogCat(
                priority,
                tag,
                message + moduleNameLine,
                e
            )
        }

        // Only ERROR priority with the flag reaches the observability logger, and only the
        // sanitized message is sent. The logcat copy above is not sanitized. Null healthFields are
        // sent as an empty map.
        if (writeToCrashReporting && priority == Log.ERROR) {
            observabilityLogger?.logError(
                LogSanitization.sanitizeLog(message),
                tag,
                appVersion,
                healthFields ?: emptyMap(),
                e,
                moduleName,
                detail
            )
        }
    }

    private companion object {
        private const val MAX_LOG_LENGTH = 4000
    }
}
