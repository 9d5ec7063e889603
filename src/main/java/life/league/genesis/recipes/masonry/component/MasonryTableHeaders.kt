/*
 * Holds table header entries as string pairs, immutable for Compose.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.Immutable

@Immutable
data class MasonryTableHeaders(
    val headers: List<Pair<String, String>>
)
