/*
 * Describes one line-graph point: a value that may be null, its formatted date and data type, and
 * optional measurements, highlight text, tooltip heading and tooltip indicator, which all have
 * defaults.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.model

import defaults.defaultList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

internal data class LineGraphMetric(
    val value: Float?,
    val measurements: List<GenesisMeasurement> = defaultList(),
    val formattedDate: String,
    val dataType: String,
    val highlightText: String? = null,
    val tooltipHeadingText: String? = null,
    val tooltipIndicator: GenesisGraphTooltipIndicator? = null,
)
