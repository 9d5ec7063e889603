package life.league.core.util

/**
 * Returns the file name and line number of the first stack frame, starting at index 2 + [indexStartOffset],
 * whose class is not in [skipWrapperPackages] and which has a line number.
 */
internal fun getFunctionCallerLocation(
    stackTrace: List<StackTraceElement>,
    skipWrapperPackages: List<String> =
        listOf(
            "life.league.core.analytics.CompositeAnalyticsTracker",
            "life.league.core.analytics.AnalyticsTracker",
            "life.league.core.util.Log",
            "life.league.core.util.GetFunctionCallerLocationUtils",
        ),
    indexStartOffset: Int = 0,
): Pair<String, Int>? {
    try {
        // Starts two frames in; an offset reaching past the trace skips the loop and returns null.
        for (i in (2 + indexStartOffset) until stackTrace.size) {
            val frame = stackTrace[i]

            // Prefix match also skips nested classes and file classes such as
            // GetFunctionCallerLocationUtilsKt.
            if (skipWrapperPackages.any { frame.className.startsWith(it) }) {
                continue
            }

            val fileName = frame.fileName ?: "Unknown"
            val lineNumber = frame.lineNumber
            // Negative line numbers (unknown, or -2 for native methods) are skipped; a missing
            // file name is still accepted.
            if (lineNumber >= 0) {
                return fileName to lineNumber
            }
        }
        return null
    } catch (error: GetFunctionCallerLocationException) {
        Log.e("GetFunctionCallerLocation", "Error getting caller location: ${error.cause}")
        return null
    }
}
