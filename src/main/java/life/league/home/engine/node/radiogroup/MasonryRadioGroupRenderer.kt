/*
 * Renders a radio group node as a form field whose selection lives in the forms controller. Render
 * casts the node's properties and actions, gets or initializes stored state for the node id, and
 * reads the form field properties. It then observes the form field state for the current value and
 * status message. Options become a map keyed by option value, so the index the group reports maps
 * back to a value. That value is written to the form as MasonryRadioGroupValue before the onChange
 * action runs.
 */
package life.league.home.engine.node.radiogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.toGenesisInputStatus
import life.league.home.extensions.toGenesisRadioButtonLayout
import life.league.home.utils.getFormFieldProperties
import life.league.home.v2domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryRadioGroupRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val stateController = controller.stateController
        // Typed properties, actions and config key are all required; otherwise nothing is rendered
        val nodeProperties = node.properties as? MasonryRadioGroupRendererProperties
        val nodeActions = node.actions as? MasonryRadioGroupActions
        val configKey = node.configKey
        val extractedInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Stored state for the node id takes the place of the node's own properties, so later
        // renders use that state; a null state ends rendering.
        val config = extractedInfo?.let { info ->
            stateController.getStateOrInitialize(node.id, info.properties)?.let { state ->
                MasonryExtractInfo(state, info.actions, info.configKey)
            }
        } ?: return
        val (model, radioGroupActions) = config
        // Without form field properties the group cannot be tied to a form, so nothing is drawn.
        val radioGroupFormFieldProperties = model.value.getFormFieldProperties(TAG) ?: return
        // The form state is seeded with the model's formFieldValue, and collecting it with the
        // lifecycle recomposes this field whenever the stored value or status message changes.
        val initialFieldState by stateController
            .formsController()
            .initializeAndObserveFormState(
                node = node,
                radioGroupFormFieldProperties,
                model.value.formFieldValue,
            ).collectAsStateWithLifecycle()
        // Focus is keyed by form id and form field id, so the form can move focus to this field
        // using the observed field state.
        val formFieldFocusRequester =
            rememberFormFieldFocusRequester(
                radioGroupFormFieldProperties.formId,
                radioGroupFormFieldProperties.formFieldId,
                controller,
                initialFieldState,
            )
        val modifierWithTestTag = modifier.setTestTagIdIfProvided(node.locatorId)

        // A stored value of any type other than MasonryRadioGroupValue is passed as null, so no
        // option shows as selected. On change, the new value is stored before onChange runs, and
        // nothing runs if no handler is created.
        MasonryRadioGroupFormField(
            properties = model.value,
            formFieldProperties = radioGroupFormFieldProperties,
            style = initialFieldState.statusMessage?.toGenesisStatusMessageStyle(),
            focusRequester = formFieldFocusRequester,
            value = (initialFieldState.value as? MasonryRadioGroupValue)?.value,
            onValueChange = { selection ->
                stateController
                    .formsController()
                    .setFormFieldValue(
                        formId = radioGroupFormFieldProperties.formId,
                        formFieldId = radioGroupFormFieldProperties.formFieldId,
                        formFieldValue = MasonryRadioGroupValue(selection))
                controller.actionController.createActionHandler(radioGroupActions.onChange, node)?.invoke()
            },
            modifier = modifierWithTestTag,
        )
    }

    private companion object {
        const val TAG = "MasonryRadioGroupRenderer"
    }
}

@Composable
private fun MasonryRadioGroupFormField(
    properties: MasonryRadioGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    focusRequester: FocusRequester,
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout falls back to Row when the node sets none, and a disabled group disables every
    // option.
    val genesisOptions = properties.options.toGenesisRadioOptionMap(
        radioButtonLayout = properties.layout.toGenesisRadioButtonLayout(GenesisRadioButtonLayout.Row),
        inputStatus = formFieldProperties.inputStatus.toGenesisInputStatus(),
        disabled = properties.disabled
    )

    MasonryFormField(
        formFieldProperties = formFieldProperties,
        style = style,
        modifier = modifier
    ) {
        // A null value, or one that matches no option key, looks up null, so no option is
        // selected.
        GenesisRadioGroup(
            options = genesisOptions.values.toList(),
            option = genesisOptions[value],
            requester = focusRequester,
            onSelectionChanged = remember(onValueChange, genesisOptions) {
                // The selected index maps back to the option's key in insertion order
                { index, _ ->
                    onValueChange(genesisOptions.keys.elementAt(index))
                }
            }
        )
    }
}

/**
 * Keys are option values, kept in insertion order. With duplicate values the later option replaces
 * the earlier one but keeps its first position. For example, values "a", "b", "a" give keys a, b,
 * and key a holds the third option.
 */
fun List<MasonryRadioGroupOptionRendererProperties>.toGenesisRadioOptionMap(
    radioButtonLayout: GenesisRadioButtonLayout,
    inputStatus: GenesisInputStatus,
    disabled: Boolean
): Map<String, GenesisRadioOption> {
    // An option is enabled only when neither the group nor the option is disabled. A group that is
    // not disabled with an option that is disabled gives enabled = false.
    return associate { properties ->
        properties.value to GenesisRadioOption(
            labelText = properties.label,
            hintText = properties.hint,
            enabled = !disabled && !properties.disabled,
            layout = radioButtonLayout,
            inputStatus = inputStatus
        )
    }
}
