/*
 * Holds the display state for the benefits empty state and maps the data-layer props onto it,
 * copying fields and applying defaults.
 */
package life.league.benefits.presentation.component.benefitsemptystate

import life.league.benefits.data.benefitsemptystate.BenefitsEmptyStateProps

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

/**
 * A null image stays null, and a present one is copied field by field; a null hasBorder becomes
 * true, the same as the class default.
 */
fun BenefitsEmptyStateProps.toUiModel() =
    BenefitsEmptyStateUiModel(
        title = title,
        description = description,
        image = image?.let { BenefitsEmptyStateUiModel.Image(it.source, it.description) },
        hasBorder = hasBorder ?: true
    )
