/*
 * Renders ClaimsFilters with no available filters but two selected ones, Medical and Year to Date,
 * plus three no-op callbacks.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel

@Composable
@Suppress("FunctionName")
internal fun ClaimsFiltersLambdaTwo() {
    // Each SelectedFilter pairs its option with a radio-group filter whose label, tag and values
    // are empty, so only the option's id and label carry data here; the unnamed lambdas bind by
    // position.
    ClaimsFilters(
        filters = FilterList(listOf()),
        selectedFilters =
            SelectedFilterList(
                listOf(
                    SelectedFilter(
                        filter = FilterUiModel.RadioGroupFilter(label = "", tag = "", values = listOf()),
                        option = FilterValueUiModel.Option(id = "medical", label = "Medical")
                    ),
                    SelectedFilter(
                        filter = FilterUiModel.RadioGroupFilter(label = "", tag = "", values = listOf()),
                        option = FilterValueUiModel.Option(id = "year_to_date", label = "Year to Date")
                    ),
                ),
            ),
        {},
        {},
        {},
    )
}
