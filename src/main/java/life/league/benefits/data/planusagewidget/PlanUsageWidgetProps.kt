/*
 * Holds display data for a plan usage widget; only defaultNetwork must be supplied, other fields
 * default to null.
 */
package life.league.benefits.data.planusagewidget

import life.league.benefits.data.common.BenefitsIconProps

data class PlanUsageWidgetProps(
    val heading: PlanUsageHeading? = null,
    val headingLeadingIcon: BenefitsIconProps? = null,
    val defaultNetwork: String,
    val networks: List<PlanUsageNetwork>? = null,
)
