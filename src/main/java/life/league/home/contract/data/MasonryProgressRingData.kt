package life.league.home.contract.data

/**
 * Data model for the Masonry progress ring widget.
 */
data class MasonryProgressRingData(
    val productIdentifier: String = "",
    val eyebrow: String = "",
    val heading: String = "",
    val progress: Int = 0,
    val currentLabel: String = "",
    val suffixLabel: String = "",
    val footerText: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val emphasizeCurrentValue: Boolean = true,
) : MasonryWidgetData
