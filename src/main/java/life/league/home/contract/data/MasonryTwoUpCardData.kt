/*
 * Pairs a product identifier with a list of mini card entries.
 */
package life.league.home.contract.data

data class MasonryTwoUpCardData(
    val productIdentifier: String = "",
    val cardData: List<MasonryMiniCardData> = emptyList(),
) : MasonryWidgetData
