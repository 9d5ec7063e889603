/*
 * Both fields default to null, so an empty instance is valid.
 */
package life.league.benefits.data.common

data class BenefitsButtonProps(
    val label: String? = null,
    val indicator: String? = null,
)
