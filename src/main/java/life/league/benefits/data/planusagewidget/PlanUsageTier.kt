/*
 * A tier requires its accumulator list; heading, description and lastUpdated may be null.
 */
package life.league.benefits.data.planusagewidget

data class PlanUsageTier(
  val heading: PlanUsageHeading? = null,
  val description: String? = null,
  val accumulators: List<PlanUsageAccumulator>,
  val lastUpdated: String? = null,
)
