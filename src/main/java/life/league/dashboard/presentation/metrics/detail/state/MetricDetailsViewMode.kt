/*
 * Chooses how metric details render, holding either legacy metric UI data or Masonry 2 data, never
 * both.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.dashboard.presentation.metrics.detail.model.MetricUIData

sealed interface MetricDetailsViewMode {
    data class Legacy(val metricUIData: MetricUIData) : MetricDetailsViewMode

    data class Masonry2(val masonry2Data: MetricDetailsMasonry2Data) : MetricDetailsViewMode
}
