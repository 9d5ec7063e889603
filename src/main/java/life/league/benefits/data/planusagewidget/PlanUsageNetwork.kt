/*
 * Groups plan usage entries under a network type and label.
 */
package life.league.benefits.data.planusagewidget

data class PlanUsageNetwork(
  val networkType: String,
  val label: String,
  val planUsage: List<PlanUsageData>,
  val description: String? = null,
)
