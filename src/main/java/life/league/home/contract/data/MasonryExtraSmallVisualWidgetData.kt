package life.league.home.contract.data

/**
 * Data class for Extra Small Visual Widget.
 */
data class MasonryExtraSmallVisualWidgetData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val productIdentifier: String = "",
    val deeplinkUrl: String = "",
    val iconAlignment: String = "",
    val backgroundColorHex: String = "",
    val cardClickIndicator: String = ""
) : MasonryWidgetData
