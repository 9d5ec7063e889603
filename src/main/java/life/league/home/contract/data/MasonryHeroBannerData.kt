package life.league.home.contract.data

/**
 * Data class for Hero Banner Widget.
 */
data class MasonryHeroBannerData(
    val productIdentifier: String = "",
    val eyebrowText: String = "",
    val headingText: String = "",
    val bodyText: String = "",
    val buttonText: String = "",
    val deeplinkUrl: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val iconUrl: String = "",
    val backgroundColorHex: String = "",
    val curvedBottomFlag: Boolean = false,
    val includeSafeArea: Boolean = true,
    val imageHeight: Int? = null,
    val buttonIcon: String = ""
) : MasonryWidgetData
