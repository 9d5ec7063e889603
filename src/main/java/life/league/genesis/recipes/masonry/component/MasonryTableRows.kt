/*
 * Holds table rows, each a list of strings, immutable for Compose.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.Immutable

@Immutable
data class MasonryTableRows(
    val rows: List<List<String>>
)
