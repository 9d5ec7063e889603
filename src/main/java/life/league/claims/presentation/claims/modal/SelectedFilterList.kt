/*
 * Wraps selected filters so Compose can treat the list as stable.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Immutable

@Immutable
data class SelectedFilterList(val list: List<SelectedFilter>)
