/*
 * Holds one index slot of a vertical bar graph with its labels, bar percentages and optional
 * colour.
 */
package life.league.genesis.commons.compose.component.graph.model

import androidx.compose.ui.graphics.Color

data class VerticalBars(
    var indexLabel: String?,
    var indexValue: String?,
    var barPercentageValues: List<Float>,
    var label: String,
    var barColor: Color? = null
)
