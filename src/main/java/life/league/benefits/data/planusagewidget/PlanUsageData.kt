/*
 * Holds one plan usage entry; every field is optional and defaults to null.
 */
package life.league.benefits.data.planusagewidget

data class PlanUsageData(
  val heading: PlanUsageHeading? = null,
  val description: String? = null,
  val id: String? = null,
  val accordion: PlanUsageAccordion? = null,
  val tiers: List<PlanUsageTier>? = null,
)
