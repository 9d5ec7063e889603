/*
 * Carries the values a progress-bar widget shows, including optional tooltip text and icon, and
 * can be used wherever MasonryWidgetData is expected.
 */
package life.league.home.contract.data

/**
 * Progress is a plain Int that defaults to 0 and is not range-checked here; strings default to
 * empty and both emphasis flags default to false.
 */
data class MasonryProgressBarData(
    val productIdentifier: String = "",
    val eyebrow: String = "",
    val heading: String = "",
    val progress: Int = 0,
    val currentLabel: String = "",
    val suffixLabel: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val footerText: String = "",
    val deeplinkUrl: String = "",
    val emphasizeCurrentValue: Boolean = false,
    val emphasizeFooterText: Boolean = false,
    val tooltipLabel: String = "",
    val tooltipIcon: String = "",
    val tooltipContent: String = ""
) : MasonryWidgetData
