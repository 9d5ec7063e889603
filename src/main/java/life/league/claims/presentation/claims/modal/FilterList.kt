/*
 * Wraps filters in an @Immutable holder so Compose treats the list as stable.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Immutable

import life.league.claims.presentation.claims.filters.FilterUiModel

@Immutable
data class FilterList(val list: List<FilterUiModel>)
