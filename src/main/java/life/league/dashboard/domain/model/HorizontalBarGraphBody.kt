/*
 * Groups a horizontal bar graph's title, description, unit and metric type with its bars and a
 * maxValue.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

data class HorizontalBarGraphBody(
    val title: String,
    val description: String,
    val unit: String,
    val metric: DevicesDataType,
    val items: List<HorizontalBar>,
    val maxValue: Float,
)
