/*
 * Metadata for a history item; name alone may be null.
 */
package life.league.zendedex.history.domain.model

data class HistoryItemMetaContent (
    val category: String,
    val contentfulId: String,
    val name: String? = null,
    val type: String
)
