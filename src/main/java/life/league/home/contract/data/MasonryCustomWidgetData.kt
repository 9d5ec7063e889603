/*
 * Describes one custom widget by id, type, product identifier, actions and attributes; each is
 * empty unless given.
 */
package life.league.home.contract.data

data class MasonryCustomWidgetData(
    val widgetId: String = "",
    val productIdentifier: String = "",
    val customWidgetType: String = "",
    val widgetActions: List<MasonryWidgetAction> = emptyList(),
    val attributes: String = ""
)
