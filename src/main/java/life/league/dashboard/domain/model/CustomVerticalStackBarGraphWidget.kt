/*
 * Widget data for a vertical stacked bar graph, where body and callout may be absent.
 */
package life.league.dashboard.domain.model

data class CustomVerticalStackBarGraphWidget(
    val body: VerticalStackBarGraphBody?,
    val callout: Callout?,
    val cta: String,
    val heading: String
)
