/*
 * Connects the generic menu to the select input's shared state. The callback passed to
 * GenesisSelectInputMenu writes the picked option's label into the shared text ref, stores the
 * option and its group in caller-owned states, closes the menu, and only then calls onSelect.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlin.jvm.internal.Ref
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors

/**
 * Dropdown menu content of the select input. Picking an option updates the shown text,
 * the selected value and group, closes the menu and reports the option to [onSelect].
 */
@Composable
internal fun <T : Any> SelectInputMenu(
    optionsGroup: List<Pair<GenesisSelectGroup?, List<T>>>,
    colors: SelectInputColors,
    isOptionEnabled: ((T) -> Boolean)?,
    selectedIcon: Int,
    labelTransformer: ((T) -> String?),
    selectedValueState: MutableState<T?>,
    selectedGroupState: MutableState<GenesisSelectGroup?>,
    selectedText: Ref.ObjectRef<String>,
    onSelect: (T) -> Unit,
    expandedState: MutableState<Boolean>,
) {
    // These delegated vars write straight through to the caller's MutableState objects, so the
    // field row and any other reader of the same states see each pick.
    var selectedValue by selectedValueState
    var selectedGroup by selectedGroupState
    var expanded by expandedState

    GenesisSelectInputMenu(
        optionsGroup,
        colors,
        selectedValue,
        selectedGroup,
        isOptionEnabled,
        selectedIcon,
        labelTransformer,
        { option: T, optionGroup: GenesisSelectGroup ->
            selectedText.element = labelTransformer(option).orEmpty()
            // The ref write above does not notify Compose. These state writes are what schedule
            // recomposition, so the new label is already in place when the row next reads it.
            selectedValue = option
            selectedGroup = optionGroup
            expanded = false
            onSelect(option)
        },
    )
}
