package life.league.core.configuration

import androidx.compose.runtime.internal.StabilityInferred

import life.league.core.logging.LogSeverityLevel

/**
 * Settings related to logging within the Core Library.
 *
 * @param isLoggingEnabled Whether logs are written to logcat (as in a debug build).
 * @param enabledLogLevels The set of [LogSeverityLevel]s that should be logged.
 * @param applicationName A string representing the name of the application.
 * @param tenantId The tenant the logs belong to.
 */
@StabilityInferred(parameters = 0)
data class LeagueLoggingSettings(
    val isLoggingEnabled: Boolean = false,
    val enabledLogLevels: Set<LogSeverityLevel> = setOf(
        LogSeverityLevel.INFO,
        LogSeverityLevel.WARN,
        LogSeverityLevel.VERBOSE,
        LogSeverityLevel.ERROR,
        LogSeverityLevel.DEBUG,
    ),
    val applicationName: String = "",
    val tenantId: String = "",
)
