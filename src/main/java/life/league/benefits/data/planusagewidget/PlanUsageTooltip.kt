/*
 * Describes a tooltip that requires only an id; label, icon, title, description and ctaLabel
 * default to null.
 */
package life.league.benefits.data.planusagewidget

import life.league.benefits.data.common.BenefitsIconProps

data class PlanUsageTooltip(
  val label: String? = null,
  val id: String,
  val icon: BenefitsIconProps? = null,
  val title: String? = null,
  val description: String? = null,
  val ctaLabel: String? = null,
)
