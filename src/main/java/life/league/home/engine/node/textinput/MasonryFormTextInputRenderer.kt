package life.league.home.engine.node.textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import life.league.home.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.toLocalDateOrNull
import life.league.home.utils.getFormFieldProperties
import life.league.home.v2domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.isDateField
import life.league.masonry.ux.engine.node.forms.isDateTimeField
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryFormFieldState

/**
 * Renders a text input form field, plus the date picker and the follow-up time picker for date and
 * date-time fields.
 */
internal class MasonryFormTextInputRenderer : MasonryEngineRenderer {

    @Composable
    private fun ShowDate(
        properties: MasonryTextInputRendererProperties,
        formFieldState: MasonryFormFieldState,
        formFieldProperties: MasonryFormFieldProperties,
        onPickerStateChange: (PickerState) -> Unit,
        onDateSelected: (date: LocalDate) -> Unit
    ) {
        // A disabled field never shows the date dialog, whatever the picker state says.
        if (properties.disabled) {
            return
        }

        val dateValue = formFieldState.value as? MasonryTextInputValue
        // A missing value, a value of another type, or text that doesn't parse gives no
        // preselected date.
        val date = dateValue?.value?.toLocalDateOrNull()
        DayPickerDialog(
            onDismiss = { onPickerStateChange(PickerState.Idle) },
            selectedDate = date,
            minDate = properties.dateInfo?.minDate,
            maxDate = properties.dateInfo?.maxDate,
            onConfirm = { newDate ->
                when {
                    // A plain date field stores the picked day and closes the picker.
                    isDateField(formFieldProperties) -> {
                        onDateSelected(newDate)
                        onPickerStateChange(PickerState.Idle)
                    }

                    // A date-time field stores nothing yet; the picked day is passed on to the
                    // time picker. If the field is neither kind, confirming changes nothing.
                    isDateTimeField(formFieldProperties) -> {
                        onPickerStateChange(PickerState.ShowTime(newDate))
                    }
                }
            })
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val stateController = controller.stateController
        val nodeProperties = node.properties as? MasonryTextInputRendererProperties
        val nodeActions = node.actions as? MasonryTextInputActions
        val configKey = node.configKey
        // All three of properties, actions and config key must be present, or nothing is rendered.
        val nodeInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(
                properties = nodeProperties,
                actions = nodeActions,
                configKey = configKey
            )
        } else {
            null
        }
        // If the state controller returns no state for this node, nothing is rendered.
        val info = nodeInfo
            ?.let { extractedInfo ->
                stateController.getStateOrInitialize(nodeId = node.id, initialState = extractedInfo.properties)
                    ?.let { result ->
                        MasonryExtractInfo(
                            properties = result,
                            actions = extractedInfo.actions,
                            configKey = extractedInfo.configKey
                        )
                    }
            } ?: return
        val (state) = info

        // Kept across recompositions; starts with no dialog open.
        var pickerState by remember {
            mutableStateOf<PickerState>(PickerState.Idle)
        }

        // Without form field properties the field cannot join a form, so nothing is rendered.
        val formFieldProperties = getFormFieldProperties(
            properties = state.value as MasonryEngineFormFieldNodeProperties,
            source = "MasonryFormTextInputRenderer",
        ) ?: return

        // Form state and focus are set up before the hidden check, so hidden fields still hold a
        // value in their form.
        val formFieldStateFlow by controller.stateController
            .formsController()
            .initializeAndObserveFormState(
                node = node,
                formFieldProperties = formFieldProperties,
                value = (state.value as MasonryTextInputRendererProperties).formFieldValue
            )
            .collectAsStateWithLifecycle()

        val formId = formFieldProperties.formId
        val formFieldId = formFieldProperties.formFieldId

        // Request focus if defined
        val focusRequester = rememberFormFieldFocusRequester(
            formId = formId,
            formFieldId = formFieldId,
            controller = controller,
            state = formFieldStateFlow
        )

        // Hidden fields get no visible UI.
        val formFieldIsHidden = formFieldProperties.formFieldType == "hidden"

        if (formFieldIsHidden) {
            return
        }

        val textInputProperties = state.value as MasonryTextInputRendererProperties

        GenesisTextInputFormField(
            properties = textInputProperties,
            formFieldProperties = formFieldProperties,
            messageStyle = formFieldStateFlow.statusMessage?.toGenesisStatusMessageStyle(),
            dateString = formatFormFieldValue(formFieldProperties, formFieldStateFlow),
            focusRequester = focusRequester,
            onClick = {
                pickerState = PickerState.ShowDate
            },
            onValueChanged = { value ->
                controller.stateController.formsController()
                    .setFormFieldValue(
                        formId = formId,
                        formFieldId = formFieldId,
                        formFieldValue = MasonryTextInputValue(value)
                    )
            },
            modifier = modifier,
        )
        // Dialogs are composed after the field; Idle composes none.
        when (val temPicker = pickerState) {
            PickerState.Idle -> {
            }

            is PickerState.ShowTime -> {
                ShowTime(
                    properties = (state.value as MasonryTextInputRendererProperties),
                    formFieldState = formFieldStateFlow,
                    selectedDate = temPicker.selectedDate,
                    onDismissCallback = {
                        pickerState = PickerState.Idle
                    },
                    onInstantSelected = { selectedTime ->
                        // Handle the selected time
                        controller.stateController
                            .formsController()
                            .setFormFieldValue(
                                formId = formId,
                                formFieldId = formFieldId,
                                formFieldValue = MasonryTextInputValue(selectedTime.toString())
                            )
                    }
                )
            }

            // The picked date is stored in ISO-8601 year-month-day form from LocalDate.toString(),
            // which is the form read back when the dialog reopens.
            PickerState.ShowDate -> {
                ShowDate(
                    properties = (state.value as MasonryTextInputRendererProperties),
                    formFieldState = formFieldStateFlow,
                    formFieldProperties = formFieldProperties,
                    onPickerStateChange = {
                        pickerState = it
                    },
                    onDateSelected = { selectedDate ->
                        controller.stateController
                            .formsController()
                            .setFormFieldValue(
                                formId = formId,
                                formFieldId = formFieldId,
                                formFieldValue = MasonryTextInputValue(selectedDate.toString())
                            )
                    }
                )
            }
        }
    }
}
