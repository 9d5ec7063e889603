/*
 * Groups what a metric graph needs: the list of averages, the graph data, its graph type and
 * optional highlight text.
 */
package life.league.dashboard.presentation.metrics.detail.model

import life.league.dashboard.domain.model.GraphType
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList

data class MetricGraphInfo(
    val average: GenesisAverageList,
    val graphInfo: GraphInfo,
    val graphType: GraphType,
    val graphHighlightText: String?
)
