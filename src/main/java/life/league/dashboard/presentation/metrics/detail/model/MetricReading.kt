/*
 * Describes one metric reading for display: an optional ordering value, drawable icon and title,
 * plus its list of measurements.
 */
package life.league.dashboard.presentation.metrics.detail.model

import androidx.annotation.DrawableRes
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import pa.ComposeTraceGuard

/**
 * Every field has a default, so the reading can be built with no arguments; an omitted
 * measurements list is produced by a fresh buildMeasurements call at each construction.
 */
data class MetricReading(
    val configOrder: Int? = null,
    @DrawableRes
    val icon: Int? = null,
    val title: String? = null,
    val measurements: List<GenesisMeasurement> = ComposeTraceGuard.buildMeasurements()
)
