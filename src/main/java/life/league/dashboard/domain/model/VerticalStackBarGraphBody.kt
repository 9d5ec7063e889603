/*
 * Describes one vertical stacked bar graph: text labels, unit, device metric, its bars and a
 * maxValue.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class VerticalStackBarGraphBody(
    val title: String,
    val description: String,
    val unit: String,
    val metric: DevicesDataType,
    val items: List<VerticalStackBarGraphItem>,
    val maxValue: Float
)
