package life.league.claims.presentation.widgets.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Composable that displays a group of [GenesisCheckbox] components, managing the selection state
 * for all options in the group.
 *
 * @param checkBoxOptions The complete set of checkbox options to display.
 * @param onSelectionChanged Callback invoked when the selection state changes. Provides the updated
 * set of selected options.
 * @param modifier The [Modifier] to be applied to the group layout.
 * @param selectedOptions The currently selected options. Defaults to an empty set of options.
 * @param vertical The vertical arrangement of the checkboxes in the group. Defaults to
 * [Arrangement.spacedBy(GenesisTheme.spacing.quarter)].
 * @param horizontal The horizontal alignment of the checkboxes in the group. Defaults to
 * [Alignment.Start].
 */
@Composable
fun CheckBoxGroup(
    checkBoxOptions: CheckBoxOptions,
    onSelectionChanged: (CheckBoxOptions) -> Unit,
    modifier: Modifier = Modifier,
    selectedOptions: CheckBoxOptions = CheckBoxOptions(emptyList()),
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    horizontal: Alignment.Horizontal = Alignment.Start
) {
    // Keyed on nothing, so only the first selectedOptions is read; after that this list owns the
    // selection and later values passed in are ignored.
    val checkedValues = remember { selectedOptions.options.toMutableStateList() }

    // checkedValues is snapshot state read during composition, so each add or remove recomposes
    // the group with the new checks.
    BaseCheckboxGroup(
        checkBoxOptions = checkBoxOptions,
        selectedOptions = CheckBoxOptions(checkedValues),
        onSelectionChanged = { option, selected ->
            if (checkedValues.contains(option) && !selected) {
                // Removes only when the option is currently held and is being unchecked.
                checkedValues.remove(option)
            } else {
                checkedValues.add(option)
            }
            onSelectionChanged(CheckBoxOptions(checkedValues))
        },
        modifier = modifier,
        vertical = vertical,
        horizontal = horizontal,
    )
}

/**
 * Stateless form: the caller owns the selection and must pass an updated selectedOptions for any
 * checkbox to change.
 */
@Composable
fun BaseCheckboxGroup(
    checkBoxOptions: CheckBoxOptions,
    selectedOptions: CheckBoxOptions,
    onSelectionChanged: (CheckBoxOption, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    horizontal: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = modifier.semantics {
            // Announces the group as a collection to accessibility services, sized from the option
            // list.
            columnCollectionInfo(checkBoxOptions.options)
        },
        verticalArrangement = vertical,
        horizontalAlignment = horizontal
    ) {
        checkBoxOptions.options.forEachIndexed { index, option ->
            val isChecked = when {
                // Membership uses equals(), not identity.
                selectedOptions.options.contains(option) -> true
                else -> false
            }
            GenesisCheckbox(
                checked = isChecked,
                label = option.labelText,
                status = option.inputStatus,
                enabled = option.enabled,
                readOnly = option.readOnly,
                isLoading = option.isLoading,
                layout = option.layout,
                modifier = Modifier.semantics {
                    // Gives each checkbox its position within the collection declared on the
                    // Column.
                    columnCollectionItemInfo(index)
                },
                onCheckedChange = {
                    onSelectionChanged(option, it)
                }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CheckBoxGroupPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    val options = listOf(
        CheckBoxOption(labelText = "label01"),
        CheckBoxOption(labelText = "label02"),
        CheckBoxOption(labelText = "label03"),
    )
    // A separate instance from the one in options; it shows checked only through CheckBoxOption
    // equality.
    val selectedOptions = listOf(CheckBoxOption(labelText = "label02"))
    GenesisTheme(theme) {
        CheckBoxGroup(
            checkBoxOptions = CheckBoxOptions(options),
            selectedOptions = CheckBoxOptions(selectedOptions),
            onSelectionChanged = {},
        )
    }
}
