/*
 * Labels a tooltip status indicator with text and a GenesisStatus severity.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import life.league.genesis.core.component.status.params.GenesisStatus

data class ChartTooltipIndicatorUiModel(val label: String, val status: GenesisStatus)
