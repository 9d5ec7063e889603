/*
 * Names where metric data comes from, each entry carrying its lowercase source string.
 */
package life.league.dashboard.domain.model

enum class MetricDataSource(val source: String) {
    DEVICES("device"),
    SELF_REPORTED("self_reported"),
    MLS("health_plan"),
    UNKNOWN("");

    companion object {
        fun fromString(string: String): MetricDataSource {
            // Input is lowercased before matching, so "Self_Reported" yields SELF_REPORTED, and
            // any string with no match gives UNKNOWN.
            return values().firstOrNull { it.source == string.lowercase() } ?: UNKNOWN
        }
    }
}
