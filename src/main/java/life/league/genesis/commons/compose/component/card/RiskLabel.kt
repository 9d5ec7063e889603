/*
 * Pairs a display label with a GenesisStatus value.
 */
package life.league.genesis.commons.compose.component.card

import life.league.genesis.core.component.status.params.GenesisStatus

data class RiskLabel(
    val label: String,
    val status: GenesisStatus
)
