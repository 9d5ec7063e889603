/*
 * Renders FilterChipContainerV2 with two fixed option values, both marked unselected, and with
 * click callbacks that do nothing.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFilterValuesList

/**
 * Both handlers are empty lambdas, so tapping a chip or clearing all filters leaves the shown list
 * unchanged. The list is rebuilt from the same literals each time this composes.
 */
internal val filterChipContainerV2Lambda1: @Composable () -> Unit = {
    FilterChipContainerV2(
        selectedFilterValues = SelectedFilterValuesList(
            listOf(
                FilterValueUiModel.Option(
                    value = "medical",
                    label = "Medical",
                    selected = false
                ),
                FilterValueUiModel.Option(
                    value = "year-to-date",
                    label = "Year to date",
                    selected = false
                )
            )
        ),
        onSelectedFilterValueClick = {},
        onClearAllFiltersSelected = {}
    )
}
