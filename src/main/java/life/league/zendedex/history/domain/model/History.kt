/*
 * Holds one page of history items together with the nullable reference to the next page.
 */
package life.league.zendedex.history.domain.model

data class History(
    val items: List<HistoryItem>,
    val nextPage: String?
)
