/*
 * Pairs the required heading text with an optional size string.
 */
package life.league.benefits.data.planusagewidget

data class PlanUsageHeading(
  val heading: String,
  val headingSize: String? = null,
)
