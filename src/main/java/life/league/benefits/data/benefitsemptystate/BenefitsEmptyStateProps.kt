/*
 * Only the title is required; description and image default to null, and the nullable hasBorder
 * defaults to true.
 */
package life.league.benefits.data.benefitsemptystate

data class BenefitsEmptyStateProps(
    val title: String,
    val description: String? = null,
    val image: BenefitsEmptyStateImageProps? = null,
    val hasBorder: Boolean? = true,
)
