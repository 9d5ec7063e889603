package life.league.benefits.presentation.component.benefitsemptystate

/**
 * Only title is required; description and image default to null, and hasBorder defaults to true.
 */
data class BenefitsEmptyStateUiModel(
    val title: String,
    val description: String? = null,
    val image: Image? = null,
    val hasBorder: Boolean = true,
) {
    data class Image(
        val source: String,
        val description: String? = null,
    )
}
