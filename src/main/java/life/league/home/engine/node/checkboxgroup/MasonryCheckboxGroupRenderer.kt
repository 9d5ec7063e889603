/*
 * Renders a checkbox group node as a form field whose selected values live in the forms
 * controller. Render reads the node's properties and actions, takes the per-node state stored
 * under the node id, registers the form field and observes its state, then hands the current
 * selection and a change callback to MasonryCheckboxGroupFormField. Each toggle goes through
 * handleCheckedChange, which builds the new list of selected values while honouring exclusive
 * options. Render then writes that list back to the form and fires the onChange action. If any
 * prerequisite is missing, Render returns early and draws nothing.
 */
package life.league.home.engine.node.checkboxgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.toGenesisCheckboxLayout
import life.league.home.extensions.toGenesisInputStatus
import life.league.home.utils.getFormFieldProperties
import life.league.home.v2domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryCheckboxGroupRenderer : MasonryEngineRenderer {
    private companion object {
        /**
         * Passed to getFormFieldProperties as this renderer's identifying tag.
         */
        const val TAG = "MasonryCheckboxGroupRenderer"
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val stateController = controller.stateController
        // Only render when the node carries checkbox group properties, actions and a config key
        val nodeProperties = node.properties as? MasonryCheckboxGroupRendererProperties
        val nodeActions = node.actions as? MasonryCheckboxGroupActions
        val configKey = node.configKey
        // info stays null unless properties, actions and config key are all present, which ends
        // rendering at the elvis below.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        val extracted = info?.let {
            // The state is looked up under node.id and seeded from the node's properties; a null
            // state also ends rendering.
            val properties = stateController.getStateOrInitialize(
                node.id,
                initialState = it.properties
            ) ?: return@let null
            MasonryExtractInfo(properties, it.actions, it.configKey)
        } ?: return
        // The config key is not needed past this point, so only properties and actions are
        // destructured.
        val (propertiesState, actions) = extracted
        // Without form field properties there is no form to bind to, so nothing is drawn.
        val formProperties = propertiesState.value.getFormFieldProperties(TAG) ?: return
        // Registers the field with the node's formFieldValue as its starting value and collects
        // the form state, so validation messages and value changes trigger recomposition.
        val formState = controller.stateController.formsController().initializeAndObserveFormState(
            node,
            formProperties,
            propertiesState.value.formFieldValue
        )
            .collectAsStateWithLifecycle()
        // The requester is attached only to the first checkbox, so moving focus to this field
        // lands on option zero.
        val focusRequester = rememberFormFieldFocusRequester(
            formProperties.formId,
            formProperties.formFieldId,
            controller,
            formState.value
        )
        val nodeModifier = modifier
            .setTestTagIdIfProvided(node.locatorId)

        MasonryCheckboxGroupFormField(
            properties = propertiesState.value,
            formFieldProperties = formProperties,
            style = formState.value.statusMessage?.toGenesisStatusMessageStyle(),
            focusRequester = focusRequester,
            value = (formState.value.value as? MasonryCheckboxGroupValue) ?: MasonryCheckboxGroupValue(
                emptyList()
            ),
            onValueChange = {
                controller.stateController.formsController().setFormFieldValue(
                    formProperties.formId,
                    formProperties.formFieldId,
                    MasonryCheckboxGroupValue(it)
                )
                controller.actionController.createActionHandler(actions.onChange, node)?.invoke()
            },
            modifier = nodeModifier
        )
    }
}

/**
 * Stateless body of the field: it draws one checkbox per option and reports each new full
 * selection through onValueChange.
 */
@Composable
fun MasonryCheckboxGroupFormField(
    properties: MasonryCheckboxGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    focusRequester: FocusRequester,
    value: MasonryCheckboxGroupValue,
    onValueChange: (List<String>) -> Unit,
    modifier: Modifier = Modifier,
) {
    MasonryFormField(
        formFieldProperties = formFieldProperties,
        style = style,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .semantics {
                    // Lets accessibility services announce the group as a list of options.size
                    // items, for example three items for three options.
                    columnCollectionInfo(properties.options.size)
                },
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            // An option is checked when its value appears in the selected list; options are
            // matched by value, not by position.
            properties.options.forEachIndexed { index, option ->
                val isChecked = value.value.contains(option.value)

                GenesisCheckbox(
                    checked = isChecked,
                    labelText = option.label,
                    modifier = Modifier
                        .semantics {
                            columnCollectionItemInfo(index)
                        },
                    status = formFieldProperties.inputStatus.toGenesisInputStatus(),
                    layout = properties.layout.toGenesisCheckboxLayout(GenesisCheckboxLayout.ROW),
                    hintText = option.hint,
                    enabled = !(properties.disabled || (option.disabled == true)),
                    requester = if (index == 0) focusRequester else null,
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
 * Example with options A, B and exclusive N. Starting from [A, B], checking N removes A and B,
 * giving [N]. Checking A next removes N, giving [A]. Disabled options are never removed, so a
 * disabled option that was already selected stays selected.
 */
private fun handleCheckedChange(
    isChecked: Boolean,
    option: MasonryCheckboxGroupOptionRendererProperties,
    options: List<MasonryCheckboxGroupOptionRendererProperties>,
    onValueChange: (List<String>) -> Unit,
    values: List<String>,
) {
    // On a check, the new value is appended after the surviving selections, so it ends up last in
    // the list.
    val checkboxes = if (isChecked) {
        // An exclusive option clears every other enabled option; a regular one clears the exclusive ones
        val exceptions = options.filter { otherValue ->

            if (option.exclusive == true) {
                otherValue.disabled != true && otherValue.value != option.value
            } else {
                otherValue.disabled != true && otherValue.exclusive == true
            }
        }.map { it.value }.toSet()

        ((values - exceptions) + option.value).toList()
    } else {
        // Unchecking removes only this option's value and leaves every other selection untouched.
        values - option.value
    }
    // Always reports the complete new list rather than a delta.
    onValueChange(checkboxes)
}
