package life.league.home.v2domain.model.properties

/** Domain-side data class for progress ring nodes. */
data class MasonryProgressRingProperties(
    val eyebrow: String,
    val heading: String,
    val progress: Int,
    val currentLabel: String,
    val suffixLabel: String,
    val footerText: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val emphasizeCurrentValue: Boolean,
) : MasonryNodeProperties
