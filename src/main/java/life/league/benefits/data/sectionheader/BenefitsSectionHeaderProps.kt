/*
 * Holds a section header's required heading text and an optional icon, which is null by default.
 */
package life.league.benefits.data.sectionheader

data class BenefitsSectionHeaderProps(
    val heading: String,
    val icon: BenefitsSectionHeaderIconProps? = null
)
