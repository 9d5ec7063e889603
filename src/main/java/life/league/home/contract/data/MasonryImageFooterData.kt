/*
 * Carries a footer image's URL, description, height and alignment as plain strings.
 */
package life.league.home.contract.data

data class MasonryImageFooterData(
    val imageUrl: String = "",
    val contentDescription: String = "",
    val imageHeight: String = "",
    val imageAlign: String = ""
): MasonryWidgetData
