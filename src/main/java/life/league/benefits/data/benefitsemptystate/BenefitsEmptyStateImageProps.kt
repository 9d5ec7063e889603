/*
 * Immutable holder for a required source string and an optional description, null by default.
 */
package life.league.benefits.data.benefitsemptystate

data class BenefitsEmptyStateImageProps(
    val source: String,
    val description: String? = null,
)
