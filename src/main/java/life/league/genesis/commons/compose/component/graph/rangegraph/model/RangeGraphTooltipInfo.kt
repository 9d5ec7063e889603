/*
 * Bundles the date, title, measurements, icon and icon color for one tooltip; unlike Range,
 * measurements here cannot be null.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import androidx.compose.ui.graphics.Color

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

data class RangeGraphTooltipInfo(
    val date: String,
    val title: String,
    val measurements: List<GenesisMeasurement>,
    val icon: RangeGraphSeriesIcon,
    val iconColor: Color
)
