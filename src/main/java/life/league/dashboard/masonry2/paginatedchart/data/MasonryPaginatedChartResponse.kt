/*
 * Bundles the interval-switcher pagination state with one chart payload as masonry engine node
 * properties; both parts default to empty instances when omitted.
 */
package life.league.dashboard.masonry2.paginatedchart.data

import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryPaginatedChartResponse(
    val pagination: IntervalSwitcherProps = IntervalSwitcherProps(),
    val chart: ChartResponse = ChartResponse()
) : MasonryEngineNodeProperties
