package life.league.home.engine.node.checkboxgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.extensions.toGenesisCheckboxLayout
import life.league.home.extensions.toGenesisInputStatus
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

@Composable
fun MasonryCheckboxGroupFormField(
    properties: MasonryCheckboxGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle,
    focusRequester: FocusRequester,
    value: MasonryCheckboxGroupValue,
    onValueChange: (List<String>) -> Unit,
    modifier: Modifier = Modifier,
) {
    MasonryFormField(
        properties = formFieldProperties,
        style = style,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .semantics {
                    // The option count is declared here so accessibility services can announce
                    // each item's position in the group.
                    columnCollectionInfo(properties.options.size)
                },
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            // The index drives both the item semantics and the focus target, so it follows the
            // order of the options list.
            properties.options.forEachIndexed { index, option ->
                val isChecked = value.value.contains(option.value)

                GenesisCheckbox(
                    checked = isChecked,
                    label = option.label,
                    modifier = Modifier
                        .semantics {
                            columnCollectionItemInfo(index)
                        },
                    status = formFieldProperties.inputStatus.toGenesisInputStatus(),
                    layout = properties.layout.toGenesisCheckboxLayout(GenesisCheckboxLayout.ROW),
                    hint = option.hint,
                    enabled = !(properties.disabled || (option.disabled == true)),
                    requestFocus = if (index == 0) focusRequester else null,
                    onCheckedChange = { checked ->
                        handleCheckedChange(
                            isChecked = checked,
                            option = option,
                            options = properties.options,
                            onValueChange = onValueChange,
                            values = value.value
                        )
                    }
                )
            }
        }
    }
}

/**
 * Computes the new selection and reports it. Stored values that match no option are only dropped
 * when unchecking removes them by value.
 */
private fun handleCheckedChange(
    isChecked: Boolean,
    option: MasonryCheckboxGroupOptionRendererProperties,
    options: List<MasonryCheckboxGroupOptionRendererProperties>,
    onValueChange: (List<String>) -> Unit,
    values: List<String>,
) {
    // For example, with values [a, none] and none exclusive, checking b gives [a, b], and then
    // checking none gives [none]. The checked value always ends up last.
    val checkboxes = if (isChecked) {
        // An exclusive option clears every other enabled option; a regular one clears the exclusive ones
        val exceptions = options.filter { otherValue ->

            if (option.exclusive == true) {
                // Disabled options are never cleared, so a locked selection stays beside an
                // exclusive one.
                otherValue.disabled != true && otherValue.value != option.value
            } else {
                otherValue.disabled != true && otherValue.exclusive == true
            }
        }.map { it.value }.toSet()

        ((values - exceptions) + option.value).toList()
    } else {
        // Unchecking removes only this option's value and leaves the rest untouched.
        values - option.value
    }
    onValueChange(checkboxes)
}
