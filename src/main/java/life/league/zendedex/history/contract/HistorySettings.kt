/*
 * Wraps the history UI settings; a no-argument instance uses every default.
 */
package life.league.zendedex.history.contract

data class HistorySettings(
    val uiSettings: HistoryUiSettings = HistoryUiSettings(),
)
