/*
 * Holds the nullable image address and description of a section header icon.
 */
package life.league.benefits.data.sectionheader

data class BenefitsSectionHeaderIconProps(
    val url: String?,
    val description: String?
)
