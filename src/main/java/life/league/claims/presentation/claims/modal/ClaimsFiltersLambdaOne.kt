/*
 * Renders ClaimsFilters with an empty filter list, no selected filters and three no-op callbacks.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun ClaimsFiltersLambdaOne() {
    ClaimsFilters(
        filterLists = FilterList(listOf()),
        selectedFilters = SelectedFilterList(listOf()),
        {},
        {},
        {},
    )
}
