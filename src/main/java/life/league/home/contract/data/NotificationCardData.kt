/*
 * Carries a notification card's texts, deep link and product identifier, each defaulting to an
 * empty string.
 */
package life.league.home.contract.data

data class NotificationCardData(
    val highlightedText: String = "",
    val heading: String = "",
    val subheading: String = "",
    val info: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = ""
) : MasonryWidgetData
