/*
 * Parses status strings into enum values, ignoring case, with a catch-all fallback.
 */
package life.league.zendedex.history.domain.model

enum class HistoryItemStatus(val status: String) {
    COMPLETED("completed"),
    MISSED("missed"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * "Missed" gives MISSED; any unmatched text gives NOT_SUPPORTED.
         */
        fun from(string: String): HistoryItemStatus =
            entries.firstOrNull { it.status.lowercase() == string.lowercase() } ?: NOT_SUPPORTED
    }
}
