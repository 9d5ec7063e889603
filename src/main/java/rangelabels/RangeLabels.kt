package rangelabels

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/**
 * A range point's label (e.g. "100 - 120") as the range graph's measurements, the form
 * `RangeGraphSeries.Range` takes; the range graph previews build their points with it.
 */
fun RangeLabels(label: String): List<GenesisMeasurement> = listOf(GenesisMeasurement(label))
