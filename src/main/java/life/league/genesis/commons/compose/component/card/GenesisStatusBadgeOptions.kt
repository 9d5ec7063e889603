/*
 * Bundles a badge label with its status and light flag. By default the status is Brand and the
 * light is shown.
 */
package life.league.genesis.commons.compose.component.card

import life.league.genesis.core.component.status.params.GenesisStatus

data class GenesisStatusBadgeOptions(
    val label: String,
    val status: GenesisStatus = GenesisStatus.Brand,
    val showLight: Boolean = true,
)
