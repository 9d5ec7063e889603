package life.league.claims.presentation.widgets.filterchip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.modal.SelectedFilterList

/**
 * Shows the overload that builds chips from a SelectedFilterList; the selectedItem and content
 * lambdas do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun FilterChipContainerPreview2(){
    // Both entries share an identical RadioGroupFilter with empty identifier, label and options.
    // They differ only in the Option key and value.
    FilterChipContainer(
        selectedFilters = SelectedFilterList(filters = listOf(
            SelectedFilter(
                filter = FilterUiModel.RadioGroupFilter(
                    identifier = "",
                    label = "",
                    options = listOf()
                ),
                option = FilterValueUiModel.Option(key = "medical", value = "Medical")
            ),
            SelectedFilter(
                filter = FilterUiModel.RadioGroupFilter(
                    identifier = "",
                    label = "",
                    options = listOf()
                ),
                option = FilterValueUiModel.Option(key = "year_to_date", value = "Year to Date")
            ),
        )),
        selectedItem = {},
        content = {}
    )
}
