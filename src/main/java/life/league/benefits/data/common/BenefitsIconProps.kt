/*
 * Icon and description both default to null, so either may be omitted.
 */
package life.league.benefits.data.common

data class BenefitsIconProps(
    val icon: String? = null,
    val description: String? = null,
)
