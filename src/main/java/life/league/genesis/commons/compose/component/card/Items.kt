/*
 * Wraps a `ProgramItem` list in an `@Immutable` class so Compose treats it as stable.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Immutable

@Immutable
data class Items(
    val list: List<ProgramItem>
)
