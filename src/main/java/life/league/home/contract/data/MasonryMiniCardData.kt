/*
 * Holds a mini card's title, description, image and click deeplink, each defaulting to empty.
 */
package life.league.home.contract.data

data class MasonryMiniCardData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val itemClickDeeplinkUrl: String = ""
):MasonryWidgetData
