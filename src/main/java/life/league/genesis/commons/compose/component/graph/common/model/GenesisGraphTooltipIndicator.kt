/*
 * Pairs a tooltip indicator's label with its GenesisStatus.
 */
package life.league.genesis.commons.compose.component.graph.common.model

import life.league.genesis.core.component.status.params.GenesisStatus

data class GenesisGraphTooltipIndicator(
    val label: String,
    val status: GenesisStatus,
)
