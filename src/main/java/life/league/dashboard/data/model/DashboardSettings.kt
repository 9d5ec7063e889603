package life.league.dashboard.data.model

/**
 * Headers come from a function, so the value can change between calls. By default it yields no headers.
 */
data class DashboardSettings(
    val showFullTimeStamp: Boolean = false,
    val healthMetricsV3additionalHeaders: () -> Map<String, String> = { emptyMap() },
)
