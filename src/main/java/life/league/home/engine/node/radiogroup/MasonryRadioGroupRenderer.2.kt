package life.league.home.engine.node.radiogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.extensions.toGenesisInputStatus
import life.league.home.extensions.toGenesisRadioButtonLayout
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

@Composable
private fun MasonryRadioGroupFormField(
    properties: MasonryRadioGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle,
    focusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Row is passed as the fallback layout, and the field's input status is copied onto every
    // option.
    val genesisOptions = properties.options.toGenesisRadioOptionMap(
        radioButtonLayout = properties.layout.toGenesisRadioButtonLayout(GenesisRadioButtonLayout.Row),
        inputStatus = formFieldProperties.inputStatus.toGenesisInputStatus(),
        disabled = properties.disabled
    )

    MasonryFormField(
        properties = formFieldProperties,
        style = style,
        modifier = modifier
    ) {
        GenesisRadioGroup(
            options = genesisOptions.values.toList(),
            selectedOption = genesisOptions[value],
            focusRequester = focusRequester,
            onOptionSelected = remember(onValueChange, genesisOptions) {
                // The selected index maps back to the option's key in insertion order
                { index, _ ->
                    onValueChange(genesisOptions.keys.elementAt(index))
                }
            }
        )
    }
}

/**
 * Keys are option values in list order. A duplicate value keeps its first position but takes the
 * last option's label, hint and flag, so one button is dropped.
 */
fun List<MasonryRadioGroupOptionRendererProperties>.toGenesisRadioOptionMap(
    radioButtonLayout: GenesisRadioButtonLayout,
    inputStatus: GenesisInputStatus,
    disabled: Boolean
): Map<String, GenesisRadioOption> {
    return associate { properties ->
        properties.value to GenesisRadioOption(
            label = properties.label,
            hint = properties.hint,
            enabled = !disabled && !properties.disabled,
            radioButtonLayout = radioButtonLayout,
            inputStatus = inputStatus
        )
    }
}
