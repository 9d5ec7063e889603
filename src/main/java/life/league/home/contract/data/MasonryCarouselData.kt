/*
 * Describes a carousel with header, body and button texts, their deeplinks and a list of card
 * data.
 */
package life.league.home.contract.data

data class MasonryCarouselData(
    val header: String = "",
    val headerButtonText: String = "",
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val showDotsIndicator: Boolean = false,
    val cardData: List<MasonryWidgetData> = emptyList()
): MasonryWidgetData
