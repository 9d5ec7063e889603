package life.league.claims.presentation.masonry.properties

/**
 * Data class to parse custom widget properties for the claimCard component.
 */
data class ClaimCardMasonryProperties(
    val heading: String,
    val amount: String,
    val eyebrow: String? = null,
    val status: String? = null,
    val statusText: String? = null,
    val textLineOne: String? = null,
    val textLineTwo: String? = null,
    val amountPrefix: String? = null,
    val hideChevron: Boolean = false,
)
