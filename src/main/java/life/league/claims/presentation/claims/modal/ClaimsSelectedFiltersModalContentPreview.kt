/*
 * Renders the filters modal content in a light-theme preview, using filter lists from the preview
 * parameter provider. Three selections are built by hand: the second option of the first filter,
 * and the first and third options of the second filter. This makes the preview show a
 * single-choice filter and a multi-choice filter with values already picked. The submit, reset and
 * draft-selection callbacks do nothing.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterUiModel.CheckboxGroupFilter
import life.league.claims.presentation.claims.filters.FilterUiModel.RadioGroupFilter
import life.league.genesis.core.theme.GenesisTheme

@Composable
@Preview
private fun ClaimsSelectedFiltersModalContentPreview(
    @PreviewParameter(ClaimsSelectedFiltersModalPreviewParameterProvider::class) filters: List<FilterUiModel>
) {

    GenesisTheme(darkTheme = false) {
        // The casts and indexes need at least two filters. The first must be a RadioGroupFilter
        // with two or more options, and the second a CheckboxGroupFilter with three or more.
        // Otherwise the preview throws.
        FiltersModalContent(
            filterList = FilterList(filters),
            selectedFilterList = SelectedFilterList(
                list = listOf(
                    SelectedFilter(
                        filter = filters[0],
                        value = (filters[0] as RadioGroupFilter).options[1]
                    ),
                    SelectedFilter(
                        filter = filters[1],
                        value = (filters[1] as CheckboxGroupFilter).options[0]
                    ),
                    SelectedFilter(
                        filter = filters[1],
                        value = (filters[1] as CheckboxGroupFilter).options[2]
                    ),
                )
            ),
            onSubmitClicked = { },
            onResetClicked = { },
            onDraftFilterSelected = { }
        )
    }

}
