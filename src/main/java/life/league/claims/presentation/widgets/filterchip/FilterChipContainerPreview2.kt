package life.league.claims.presentation.widgets.filterchip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.modal.SelectedFilterList

/**
 * Shows the overload that builds chips from a SelectedFilterList; the onRemoveFilterClicked and
 * onClearAllClicked lambdas do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun FilterChipContainerPreview2(){
    // Both entries share an identical RadioGroupFilter with empty label, key and options.
    // They differ only in the Option value and label.
    FilterChipContainer(
        selectedFilters = SelectedFilterList(list = listOf(
            SelectedFilter(
                filter = FilterUiModel.RadioGroupFilter(
                    label = "",
                    key = "",
                    options = listOf()
                ),
                value = FilterValueUiModel.Option(value = "medical", label = "Medical")
            ),
            SelectedFilter(
                filter = FilterUiModel.RadioGroupFilter(
                    label = "",
                    key = "",
                    options = listOf()
                ),
                value = FilterValueUiModel.Option(value = "year_to_date", label = "Year to Date")
            ),
        )),
        onRemoveFilterClicked = {},
        onClearAllClicked = {}
    )
}
