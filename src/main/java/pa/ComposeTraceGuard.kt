package pa

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/** Defaults of the metric detail models. */
object ComposeTraceGuard {
    /** A reading starts with no measurements. */
    fun buildMeasurements(): List<GenesisMeasurement> = emptyList()
}
