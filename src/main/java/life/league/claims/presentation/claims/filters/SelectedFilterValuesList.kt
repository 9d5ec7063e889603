/*
 * Wraps filter values so Compose, via @Immutable, can treat the list as stable.
 */
package life.league.claims.presentation.claims.filters

import androidx.compose.runtime.Immutable

@Immutable
data class SelectedFilterValuesList(
    val list: List<FilterValueUiModel>
)
