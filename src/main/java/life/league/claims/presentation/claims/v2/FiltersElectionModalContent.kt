/*
 * Renders a filter picker as a scrolling list with one expandable row per filter, followed by a
 * submit button and a reset button. Every edit goes into a saveable draft map keyed by filter,
 * seeded from the current selection. Only the submit button hands that draft to the caller. A
 * single saved index decides which row is open. Radio filters keep at most one value by
 * deselecting the old value before selecting the new one, while checkbox filters add or remove
 * values one at a time.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import life.league.claims.R
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFilter
import life.league.claims.presentation.claims.filters.SelectedFilterValuesList
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.claims.toCheckBoxOption
import life.league.claims.presentation.claims.toGenesisRadioOption
import life.league.claims.presentation.saver.snapshotStateMapSaver
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.theme.GenesisTheme

/**
 * The first filter row starts expanded when the content first appears.
 */
private const val FIRST_FILTER_EXPANDED_INDEX = 0
/**
 * No list index equals this value, so storing it collapses every row.
 */
private const val NO_FILTERS_EXPANDED_INDEX = -1

@Composable
fun FiltersSelectionModalContent(
    filterSelection: FilterSelectionUIModel,
    onSubmitClicked: (SelectedFiltersMap) -> Unit
) {
    // The initializer runs only on first composition or restore, so later changes to
    // filterSelection.selectedFilters do not reseed the draft; the map saver keeps edits across
    // configuration changes.
    val draftSelection = rememberSaveable(saver = snapshotStateMapSaver()) {
        mutableStateMapOf<FilterUiModel, List<FilterValueUiModel>>().apply {
            putAll(filterSelection.selectedFilters.selection)
        }
    }
    // A single index rather than a flag per row means opening one row implicitly closes whichever
    // row was open before.
    var expandedIndex: MutableState<Int> = rememberSaveable { mutableStateOf(FIRST_FILTER_EXPANDED_INDEX) }
    val filters = filterSelection.filterList.data
    LazyColumn {
        itemsIndexed(
            items = filters,
        ) { index, it ->
            val isExpanded = index == expandedIndex.value
            // A filter with no key in the draft is shown with nothing selected.
            FilterSelection(
                filter = it,
                selectedFilterValues = SelectedFilterValuesList(draftSelection[it] ?: emptyList()),
                isExpanded = isExpanded,
                onFilterSelectionChanged = { filterSelect, isSelected ->
                    if (isSelected) {
                        // Appends to the existing list or starts a new one. For example, a draft
                        // of {A: [x]} becomes {A: [x, y]} when y is selected, and an absent key A
                        // becomes {A: [y]}.
                        draftSelection[filterSelect.filter] =
                            draftSelection[filterSelect.filter]?.plus(filterSelect.value) ?: listOf(
                                filterSelect.value
                            )
                    } else {
                        // Removes every value equal to the deselected one. The key stays in the
                        // map even when its list becomes empty, so it still counts in the isEmpty
                        // check passed to the buttons.
                        draftSelection[filterSelect.filter] =
                            draftSelection[filterSelect.filter]?.filter { filterValueUiModel -> filterValueUiModel != filterSelect.value }
                                ?: emptyList()
                    }
                },

                onExpandChanged = { isExpanded ->
                    if (isExpanded)
                        expandedIndex.value = index
                    else
                        expandedIndex.value = NO_FILTERS_EXPANDED_INDEX
                }
            )
            // A divider follows every row, including the last one before the buttons.
            GenesisDivider(modifier = Modifier.padding(vertical = GenesisTheme.spacing.half))
        }
        // Both buttons are enabled only while the draft holds at least one key, whatever the lists
        // under those keys contain.
        filterButtons(
            isSelectionEmpty = draftSelection.isEmpty(),
            onSubmitClicked = { onSubmitClicked(SelectedFiltersMap(draftSelection)) },
            onResetClicked = {
                with(draftSelection) {
                    // Clearing first makes reset a full replacement by the defaults, dropping keys
                    // the default selection does not mention instead of merging into them.
                    clear()
                    putAll(filterSelection.filterList.defaultFilterSelection.selection)
                }
            }
        )
    }
}

/**
 * Shows one filter as an expandable row whose header click reports the inverse of the current
 * state. The parent decides which row is actually open, and the body depends on the filter
 * subtype.
 */
@Composable
internal fun FilterSelection(
    filter: FilterUiModel,
    selectedFilterValues: SelectedFilterValuesList,
    isExpanded: Boolean,
    onFilterSelectionChanged: (SelectedFilter, Boolean) -> Unit,
    onExpandChanged: (Boolean) -> Unit,
) {
    ExpandableRow(
        modifier = Modifier.background(Color.Transparent),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = GenesisTheme.spacing.half),
        text = filter.label,
        textStyle = GenesisTheme.typography.subtitleOne,
        collapsedIconResource = GenesisTheme.icons.`interface`.plus,
        expandedIconResource = GenesisTheme.icons.`interface`.minus,
        isExpanded = isExpanded,
        onClick = { onExpandChanged.invoke(!isExpanded) },
    ) {
        when (filter) {
            is FilterUiModel.RadioGroupFilter -> {
                // Both the radio options and filter.options come from the same list, so their
                // positions line up one to one.
                val genesisRadioOptions = filter.options.map { it.toGenesisRadioOption() }

                // A radio filter treats the first stored value as its selection and ignores any
                // others.
                val filterSelected = selectedFilterValues.list.firstOrNull()
                // The stored value is located by its position in filter.options, and that position
                // picks the matching radio option.
                val selectedOption = filterSelected?.let { genesisRadioOptions[filter.options.indexOf(it)] }

                // A change sends a deselect of the old value and then a select of the new one. For
                // example, a draft of [x] becomes [] and then [y] when y is tapped, so the draft
                // holds at most one value.
                GenesisRadioGroup(
                    options = genesisRadioOptions,
                    option = selectedOption,
                    onSelectionChanged = { position, _ ->
                        if (filterSelected != null)
                            onFilterSelectionChanged(SelectedFilter(filter, filterSelected), false)
                        onFilterSelectionChanged(SelectedFilter(filter, filter.options[position]), true)
                    },
                )
            }

            is FilterUiModel.CheckboxGroupFilter -> {
                // The available checkboxes are built from the filter's options, in their original
                // order.
                val genesisCheckboxOptions = filter.options.map { it.toCheckBoxOption() }
                // Selected values are cast to Option and converted the same way, so the contains
                // check in CheckboxGroup can match them against the available options.
                val selected = selectedFilterValues.list.map { it as FilterValueUiModel.Option }.map { it.toCheckBoxOption() }

                val checkboxOptionsAvailables = CheckBoxOptions(genesisCheckboxOptions)
                val checkboxOptionsSelected = CheckBoxOptions(selected)

                CheckboxGroup(
                    checkboxOptions = checkboxOptionsAvailables,
                    checkboxOptionsSelected = checkboxOptionsSelected,
                    onOptionSelected = { checkboxOption, isSelected ->
                        val filterOptionSelected = filter.options.first {
                            checkboxOption.id == it.value
                        }
                        onFilterSelectionChanged(SelectedFilter(filter, filterOptionSelected), isSelected)
                    }
                )
            }
        }
    }
}

/**
 * Lays out one checkbox per available option. Each box is checked when that option is in the
 * selected set, and each toggle is reported as the option together with its new checked state.
 */
@Composable
private fun CheckboxGroup(
    checkboxOptions: CheckBoxOptions,
    checkboxOptionsSelected: CheckBoxOptions,
    onOptionSelected: (CheckBoxOption, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    horizontalArrangement: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            // Tells accessibility services how many items the column contains.
            columnCollectionInfo(checkboxOptions.options)
        },
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalArrangement,
    ) {
        checkboxOptions.options.forEachIndexed { index, checkboxOption ->
            val isSelected = checkboxOptionsSelected.options.contains(checkboxOption)
            GenesisCheckbox(
                checked = isSelected,
                labelText = checkboxOption.labelText,
                status = checkboxOption.inputStatus,
                layout = checkboxOption.layout,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Gives each checkbox its position within the collection for accessibility.
                    columnCollectionItemInfo(index)
                },
                enabled = checkboxOption.enabled,
                readOnly = checkboxOption.readOnly,
                isLoading = checkboxOption.isLoading,
                onCheckedChange = { isChecked ->
                    onOptionSelected(
                        checkboxOption,
                        isChecked
                    )
                }
            )
        }
    }
}

/**
 * Adds a single lazy item that holds both buttons, so they scroll together after the last filter
 * row.
 */
private fun LazyListScope.filterButtons(
    isSelectionEmpty: Boolean,
    onSubmitClicked: () -> Unit,
    onResetClicked: () -> Unit
) {
    item {
        // Submits the draft. It is disabled while the draft has no keys.
        GenesisButton(
            text = stringResource(id = R.string.claims_show_results),
            style = GenesisButtonStyle.PRIMARY,
            enabled = !isSelectionEmpty,
            onClick = onSubmitClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = GenesisTheme.spacing.two,
                    bottom = GenesisTheme.spacing.one,
                ),
        )
        // Resets the draft to the default selection, and it is disabled under the same rule as
        // submit.
        GenesisButton(
            text = stringResource(id = R.string.claims_filter_chip_reset_filter_button),
            enabled = !isSelectionEmpty,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            onClick = onResetClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GenesisTheme.spacing.oneAndHalf,
                )
        )
    }
}
