/*
 * Wraps averages in an @Immutable holder for Compose, empty by default.
 */
package life.league.genesis.commons.compose.component.graph.common.model

import androidx.compose.runtime.Immutable

@Immutable
data class GenesisAverageList(
    val items: List<GenesisAverage> = listOf()
)
