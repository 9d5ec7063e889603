package life.league.benefits.presentation.component.benefitsemptystate

import life.league.benefits.data.benefitsemptystate.BenefitsEmptyStateProps

data class BenefitsEmptyStateUiModel(
    val title: String,
    val description: String,
    val image: Image?,
    val hasBorder: Boolean
) {

    data class Image(
        val source: String,
        val description: String
    )
}

/**
 * A null hasBorder in the props becomes true, so borders are on by default; a null image stays
 * null.
 */
fun BenefitsEmptyStateProps.toUiModel() =
    BenefitsEmptyStateUiModel(
        title = title,
        description = description,
        image = image?.let { BenefitsEmptyStateUiModel.Image(it.source, it.description) },
        hasBorder = hasBorder ?: true
    )
