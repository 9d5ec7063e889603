/*
 * Holds chosen filter values; @Immutable tells Compose the list never changes after creation.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Immutable
import life.league.claims.presentation.claims.filters.FilterValueUiModel

@Immutable
data class SelectedFilterValuesList(val list: List<FilterValueUiModel>)
