/*
 * Describes one bar of a bar graph: a nullable value plus optional measurements, labels,
 * accessibility text, sync date and tooltip content.
 */
package life.league.genesis.commons.compose.component.graph.model

import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import java.util.Date

/**
 * Every field except the tooltip heading and indicator is var, so those two are fixed once the bar
 * is built.
 */
data class Bar(
    var value: Float?,
    var measurements: List<GenesisMeasurement>? = null,
    var label: String?,
    var topLabel: String? = null,
    var topLabelValue: String? = null,
    var contentDescription: String? = null,
    var lastSyncedDate: Date? = null,
    val tooltipHeadingText: String? = null,
    val tooltipIndicator: GenesisGraphTooltipIndicator? = null,
)
