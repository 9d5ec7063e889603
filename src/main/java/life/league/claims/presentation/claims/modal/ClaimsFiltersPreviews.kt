/*
 * Compose previews of the claims filters: the filters view, a preselected variant, the modal
 * content and the selected-filters modal content. Each wraps its content in GenesisTheme, so it
 * renders once for every theme ThemePreviewProvider yields. The last preview builds its own sample
 * data, a date range filter and a status filter, and passes them as one list typed to their shared
 * FilterUiModel parent.
 */
package life.league.claims.presentation.claims.modal

// The previews of ClaimsFilters.kt, in a file of their own: they call preview contents declared
// nowhere.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.claims.R
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.toCheckBoxOption
import life.league.claims.presentation.claims.toGenesisRadioOption
import life.league.claims.presentation.saver.snapshotStateListSaver
import life.league.claims.presentation.widgets.SummaryFilterSection
import life.league.claims.presentation.widgets.checkbox.BaseCheckboxGroup
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.claims.presentation.widgets.filterchip.FilterChipContainer
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsFiltersPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimsFiltersPreviewContent()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsFiltersPreSelectedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimsFiltersPreSelectedPreviewContent()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsFiltersModalContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimsFiltersModalContentPreviewContent()
    }
}

/**
 * The filters are built outside GenesisTheme because they are plain constructor calls on data
 * objects and read no theme values.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsSelectedFiltersModalContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Each option pairs a value with the label that is shown. The date range filter has three
    // options.
    val modalItem =
        FilterUiModel.RadioGroupFilter(
            label = "Date Range",
            key = "date_range",
            options =
                listOf(
                    FilterValueUiModel.Option(value = "last_12_months", label = "Last 12 Months"),
                    FilterValueUiModel.Option(value = "year_to_date", label = "Year to Date"),
                    FilterValueUiModel.Option(value = "prior_year", label = "Prior Year")
                )
        )
    // Value and label can differ: the first status option has the value pending and the label
    // Processing.
    val expandableRowItem =
        FilterUiModel.CheckboxGroupFilter(
            label = "Status",
            key = "status",
            options = listOf(
                FilterValueUiModel.Option(value = "pending", label = "Processing"),
                FilterValueUiModel.Option(value = "approved", label = "Approved"),
                FilterValueUiModel.Option(value = "not_covered", label = "Not Covered")
            )
        )
    // The explicit type argument fixes the element type to FilterUiModel, so both subtypes sit in
    // one list. The date range filter comes first, then status.
    val filters =
        listOf<FilterUiModel>(
            modalItem,
            expandableRowItem
        )
    GenesisTheme(theme) {
        // Receives the two filters in list order.
        ClaimsSelectedFiltersModalContentPreviewContent(filters)
    }
}
