/*
 * Widget data for a horizontal bar graph, where body and callout may be absent.
 */
package life.league.dashboard.domain.model

data class CustomHorizontalBarGraphWidget(
    val body: HorizontalBarGraphBody?,
    val callout: Callout?,
    val cta: String,
    val heading: String
)
