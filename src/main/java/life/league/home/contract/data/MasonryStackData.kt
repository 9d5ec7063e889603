package life.league.home.contract.data

/**
 * Data model for the Masonry stack widget, a vertical stack of nested widget cards.
 */
data class MasonryStackData(
    val header: String = "",
    val headerButtonText: String = "",
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val cardData: List<MasonryWidgetData> = emptyList(),
    val spacing: String? = null,
    val isSemanticList: Boolean = false
) : MasonryWidgetData
