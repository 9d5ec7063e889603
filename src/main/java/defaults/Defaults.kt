package defaults

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/* The defaults of the graph models' optional lists: no measurements. */

fun defaultMeasurements(): List<GenesisMeasurement> = emptyList()

fun <T> defaultList(): List<T> = emptyList()
