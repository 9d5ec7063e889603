/*
 * Describes one additional-benefits widget; only heading and description are required, while logo,
 * icon, details, button and divider default to null.
 */
package life.league.benefits.data.additionalbenefitswidget

import life.league.benefits.data.common.BenefitsButtonProps
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps

data class AdditionalBenefitsWidgetProps(
    val sponsorLogo: BenefitsImageProps? = null,
    val headingLeadingIcon: BenefitsIconProps? = null,
    val heading: String,
    val description: String,
    val moreDetails: String? = null,
    val button: BenefitsButtonProps? = null,
    val isCTALabelGeneric: Boolean = true,
    val hasEndDivider: Boolean? = null
)
