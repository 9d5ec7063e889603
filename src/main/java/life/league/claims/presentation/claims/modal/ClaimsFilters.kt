/*
 * Builds the claims filter UI: a summary row and removable chips for the applied filters, plus a
 * full-screen bottom sheet where filters are edited as a draft. ClaimsFilters decides whether the
 * sheet is shown and hands the applied list to FiltersModalContent, which copies it into its own
 * saved draft list and draws one FilterSelection per filter group. Checkbox and radio changes edit
 * that draft, and the sheet title follows the draft count through onDraftCountChanged. The
 * caller's applied list changes only through its callbacks: when a chip is removed, or after the
 * sheet has finished hiding on submit or reset.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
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

/**
 * Holds the sheet's visibility and the draft count, and hands the caller's applied selection both
 * to the sheet, as a starting draft, and to the summary and chips below it; it never changes
 * selectedFilters itself, only reports new lists or a reset.
 */
@Composable
fun ClaimsFilters(
    filterLists: FilterList,
    selectedFilters: SelectedFilterList,
    onFiltersToggled: (isShowing: Boolean) -> Unit,
    onSelectedFiltersUpdated: (List<SelectedFilter>) -> Unit,
    onResetClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved across configuration changes, so an open sheet stays open after rotation.
    var isFiltersModalVisible by rememberSaveable { mutableStateOf(false) }
    // Keyed on the visibility flag, so each time the sheet opens or closes the count is re-seeded
    // from the applied list; draft edits from an earlier session are not carried into the next
    // title.
    var draftSelectionsCount by rememberSaveable(isFiltersModalVisible) { mutableIntStateOf(selectedFilters.list.size) }
    val modalBottomSheetState = rememberModalBottomSheetState(initialFullscreen = true)
    val scope = rememberCoroutineScope()
    // With a draft count of 3 the title is the counted string built with 3; at 0 the plain title
    // is used instead.
    val modalTitle =
        if (draftSelectionsCount > 0) {
            stringResource(
                id = R.string.claims_filters_toolbar_title,
                draftSelectionsCount
            )
        } else {
            stringResource(id = R.string.claims_filter_toolbar_title)
        }

    // The sheet is composed only while the flag is true, so closing it drops the sheet content and
    // its saved draft, and the next opening starts again from the applied list.
    if (isFiltersModalVisible) {
        GenesisModalBottomSheet(
            onDismissRequest = {
                isFiltersModalVisible = false
                onFiltersToggled(false)
            },
            layout = SheetLayout.Fullscreen,
            state = modalBottomSheetState,
            tonalElevation = 0.dp,
            topBarTitle = modalTitle,
            content = {
                FiltersModalContent(
                    filters = filterLists,
                    selectedFilters = SelectedFilterList(selectedFilters.list),
                    onSelectedFiltersUpdated = { updatedFilters ->
                        // Close the sheet first, then report once it is no longer shown
                        scope
                            .launch {
                                // hide() suspends while the sheet animates out; the completion
                                // handler below runs whether it finished or was cancelled.
                                modalBottomSheetState.hide()
                            }.invokeOnCompletion {
                                // Only if the sheet really ended up hidden is it removed from
                                // composition and the new list reported; if hiding was interrupted
                                // and the sheet is still visible, nothing is applied.
                                if (!modalBottomSheetState.isVisible) {
                                    isFiltersModalVisible = false
                                    onSelectedFiltersUpdated(updatedFilters)
                                }
                            }
                    },
                    onResetClicked = {
                        scope
                            .launch {
                                // Same hide-then-confirm order as submit, so the reset is reported
                                // only after the sheet is gone.
                                modalBottomSheetState.hide()
                            }.invokeOnCompletion {
                                if (!modalBottomSheetState.isVisible) {
                                    isFiltersModalVisible = false
                                    onResetClicked()
                                }
                            }
                    },
                    onDraftCountChanged = { count -> draftSelectionsCount = count }
                )
            }
        )
    }
    // The summary and chips are always shown and reflect the applied selection, not the draft
    // inside the sheet.
    Column(modifier = modifier) {
        SummaryFilterSection(
            onIconClicked = {
                isFiltersModalVisible = true
                onFiltersToggled(true)
            },
            filterCount = selectedFilters.list.size
        )
        // Removing a chip applies at once, without the sheet; minus drops only the first equal
        // entry, so [A, B] with A removed reports [B].
        FilterChips(
            list = SelectedFilterList(selectedFilters.list),
            onFilterSelectionChanged = { selectedFilter ->
                val updatedSelectedFilters = selectedFilters.list.minus(selectedFilter)
                onSelectedFiltersUpdated(updatedSelectedFilters)
            },
            onResetClicked = onResetClicked
        )
    }
}

/**
 * Shows chips only when at least one filter is applied; each chip removes its own filter, and
 * clear-all is routed to the caller's reset.
 */
@Composable
private fun FilterChips(
    list: SelectedFilterList,
    onFilterSelectionChanged: (selectedFilter: SelectedFilter) -> Unit,
    onResetClicked: () -> Unit
) {
    if (list.list.isNotEmpty()) {
        FilterChipContainer(
            selectedFilters = list,
            onRemoveFilterClicked = onFilterSelectionChanged,
            onClearAllClicked = onResetClicked,
            modifier =
                Modifier
                    .padding(start = GenesisTheme.spacing.one, top = GenesisTheme.spacing.oneAndHalf)
        )
    }
}

/**
 * Draws one collapsible filter group whose title counts its selected values, and turns checkbox or
 * radio events into (SelectedFilter, isSelected) calls for the owner to apply.
 */
@Composable
internal fun FilterSelection(
    filter: FilterUiModel,
    selectedFilterValues: SelectedFilterValuesList,
    initiallyExpanded: Boolean,
    onFilterSelectionChanged: (SelectedFilter, isSelected: Boolean) -> Unit
) {
    // The initial expansion is read once; later changes to initiallyExpanded do not reopen or
    // collapse a group the user has already toggled.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    val rowTitle =
        if (selectedFilterValues.list.isNotEmpty()) {
            // With two values chosen the title is the group label formatted with 2; with none it
            // is the bare label.
            stringResource(R.string.claims_selected_filter_group_label, filter.label, selectedFilterValues.list.size)
        } else {
            filter.label
        }
    ExpandableRow(
        text = rowTitle,
        onClick = { expanded = !expanded },
        isExpanded = expanded,
        modifier = Modifier.background(Color.Transparent),
        contentPadding = PaddingValues(vertical = GenesisTheme.spacing.half, horizontal = 0.dp),
        textStyle = GenesisTheme.typography.subtitleOne,
        collapsedIconResource = GenesisTheme.icons.`interface`.plus,
        expandedIconResource = GenesisTheme.icons.`interface`.minus
    ) {
        when (filter) {
            is FilterUiModel.CheckboxGroupFilter -> {
                val checkboxOptions = filter.options.map(FilterValueUiModel.Option::toCheckBoxOption)
                // Selected values are converted the same way as the options, so the group can
                // match them against its option list.
                val selectedOptions = selectedFilterValues.list.map { value -> (value as FilterValueUiModel.Option).toCheckBoxOption() }
                BaseCheckboxGroup(
                    checkBoxOptions = CheckBoxOptions(checkboxOptions),
                    selectedOptions = CheckBoxOptions(selectedOptions),
                    onSelectionChanged = { selectedOption, isSelected ->
                        val updatedFilterValue = filter.options.first { it.value == selectedOption.id }
                        onFilterSelectionChanged(SelectedFilter(filter, updatedFilterValue), isSelected)
                    }
                )
            }

            is FilterUiModel.RadioGroupFilter -> {
                val radioOptions = filter.options.map(FilterValueUiModel.Option::toGenesisRadioOption)
                val selectedOption = selectedFilterValues.list.firstOrNull()
                val selectedOptionPosition =
                    selectedOption?.let { radioOptions[filter.options.indexOf(it)] }
                GenesisRadioGroup(
                    option = selectedOptionPosition,
                    options = radioOptions,
                    onSelectionChanged = { position, _ ->
                        // Deselect the previous option before selecting the new one
                        selectedOption?.let { onFilterSelectionChanged(SelectedFilter(filter, it), false) }
                        onFilterSelectionChanged(SelectedFilter(filter, filter.options[position]), true)
                    }
                )
            }
        }
    }
}

/**
 * Keeps a local draft of the selection for the open sheet, lays out every filter group from
 * filters in its given order with the action footer after them, and passes the draft to the
 * footer; the caller's applied list is never changed here.
 */
@Composable
internal fun FiltersModalContent(
    filters: FilterList,
    selectedFilters: SelectedFilterList,
    onSelectedFiltersUpdated: (selectedFilterValues: List<SelectedFilter>) -> Unit,
    onResetClicked: () -> Unit,
    onDraftCountChanged: (Int) -> Unit
) {
    // Seeded from the applied list only on first composition and kept across configuration changes
    // by the list saver; later changes to selectedFilters do not overwrite an edit in progress.
    val localSelection = rememberSaveable(saver = snapshotStateListSaver()) {
        mutableStateListOf<SelectedFilter>().apply { addAll(selectedFilters.list) }
    }
    // Groups draft entries by filter while keeping their order, so [(Type, A), (Type, B), (Status,
    // C)] becomes Type to [A, B] and Status to [C].
    val selectedValuesByFilterGroup =
        localSelection.groupBy(
            keySelector = { selectedFilter -> selectedFilter.filter },
            valueTransform = { selectedFilter -> selectedFilter.value }
        )
    // The sheet (GenesisModalBottomSheet) scrolls its content: a lazy list of its own would be
    // measured inside that scroll, with no height limit.
    Column {
        filters.list.forEach { filter ->
            val selectedValues = selectedValuesByFilterGroup[filter].orEmpty()
            FilterSelection(
                filter = filter,
                selectedFilterValues = SelectedFilterValuesList(selectedValues),
                initiallyExpanded = selectedValues.isNotEmpty(),
                onFilterSelectionChanged = draftFilterSelectedHandler(localSelection, onDraftCountChanged)
            )
        }
        // The footer follows the filter groups, so it scrolls with them instead of staying pinned.
        FiltersModalActions(
            draftSelections = localSelection,
            onSubmitClicked = onSelectedFiltersUpdated,
            onResetClicked = onResetClicked
        )
    }
}
