package life.league.home.v2domain.model.properties

/** Domain-side data class for progress bar nodes. */
data class MasonryProgressBarProperties(
    val eyebrow: String,
    val heading: String,
    val progress: Int,
    val currentLabel: String,
    val suffixLabel: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val footerText: String,
    val emphasizeCurrentValue: Boolean,
    val emphasizeFooterText: Boolean,
    val tooltipLabel: String,
    val tooltipIcon: String,
    val tooltipContent: String,
) : MasonryNodeProperties
