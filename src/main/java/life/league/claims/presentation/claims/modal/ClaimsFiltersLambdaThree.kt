/*
 * Renders FiltersModalContent with two radio-group filters, a date range with three options and a
 * status filter with none, nothing selected, and three no-op callbacks.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel

@Composable
@Suppress("FunctionName")
internal fun ClaimsFiltersLambdaThree() {
    // The three trailing lambdas follow named arguments without names, so Kotlin binds them by
    // position to the parameters after selectedFilters. The status filter's empty values list
    // gives it a label and tag but no option to pick.
    FiltersModalContent(
        filters = FilterList(
            listOf(
                FilterUiModel.RadioGroupFilter(
                    label = "Date Range",
                    tag = "date_range",
                    values =
                        listOf(
                            FilterValueUiModel.Option(id = "last_12_months", label = "Last 12 Months"),
                            FilterValueUiModel.Option(id = "year_to_date", label = "Year to Date"),
                            FilterValueUiModel.Option(id = "prior_year", label = "Prior Year"),
                        )
                ),
                FilterUiModel.RadioGroupFilter(
                    label = "Status",
                    tag = "status",
                    values = emptyList()
                ),
            )
        ),
        selectedFilters = SelectedFilterList(emptyList()),
        {},
        {},
        {}
    )
}
