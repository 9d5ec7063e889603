/*
 * Parses history item type strings into enum values, ignoring case.
 */
package life.league.zendedex.history.domain.model

enum class HistoryItemType(val type: String) {
    ACTIVITY("activity"),
    CAMPAIGN("campaign"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * "Campaign" gives CAMPAIGN; any unmatched text gives NOT_SUPPORTED.
         */
        fun from(string: String): HistoryItemType =
            entries.firstOrNull { it.type.lowercase() == string.lowercase() } ?: NOT_SUPPORTED
    }
}
