/*
 * Renders one form text-input node as a Genesis text field and, for date and date-time fields,
 * runs a picker flow instead of typing. Render resolves the node's properties, actions and config
 * key, fetches or initializes its stored state, registers the field with the forms controller and
 * collects its state. Each typed edit, clear or picker result goes back through setFormFieldValue
 * on the forms controller. A remembered PickerState moves from Idle to ShowDate, then to ShowTime
 * for date-time fields, and back to Idle. Date fields store an ISO local date and date-time fields
 * store an Instant string; formatFormFieldValue turns both into localized text for display.
 */
package life.league.home.engine.node.textinput

import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import life.league.claims.presentation.widgets.inputBackgroundColor
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.R
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.thenIf
import life.league.home.extensions.toGenesisInputStatus
import life.league.home.extensions.toLocalDateOrNull
import life.league.home.extensions.toLocalDateTimeOrNull
import life.league.home.utils.getFormFieldProperties
import life.league.home.v2domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.isDateField
import life.league.masonry.ux.engine.node.forms.isDateTimeField
import life.league.masonry.ux.engine.node.forms.isEmail
import life.league.masonry.ux.engine.node.forms.isNumber
import life.league.masonry.ux.engine.node.forms.isPassword
import life.league.masonry.ux.engine.node.forms.isPhone
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryFormFieldState

/**
 * Holds no fields of its own. Per-node UI state lives in Compose remember blocks and in the state
 * and forms controllers reached through the controller argument.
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
        // A disabled field draws no dialog. The caller's pickerState is left unchanged here.
        if (properties.disabled) {
            return
        }

        // A value that is not a MasonryTextInputValue, or text that does not parse as a local
        // date, gives null. The picker then opens on its own default date.
        val dateValue = formFieldState.value as? MasonryTextInputValue
        val date = dateValue?.value?.toLocalDateOrNull()
        DayPickerDialog(
            onDismiss = { onPickerStateChange(PickerState.Idle) },
            currentDate = date,
            minDate = properties.dateInfo?.minDate,
            maxDate = properties.dateInfo?.maxDate,
            onDateChanged = { newDate ->
                when {
                    // Date fields finish in one step: the value is stored and the picker closes.
                    formFieldProperties.isDateField -> {
                        onDateSelected(newDate)
                        onPickerStateChange(PickerState.Idle)
                    }

                    // Date-time fields carry the chosen date into the time step and store nothing
                    // yet. The value is written only when a time is confirmed. A field that is
                    // neither kind matches no branch, so only the dialog's own dismiss runs.
                    formFieldProperties.isDateTimeField -> {
                        onPickerStateChange(PickerState.ShowTime(newDate))
                    }
                }
            })
    }

    /**
     * Draws nothing and returns early in four cases: the properties, actions or config key are
     * missing; the state controller yields no state; form field properties cannot be derived; or
     * the field type is hidden.
     */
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
        // All three parts must be present and of the expected types; otherwise nodeInfo is null
        // and rendering stops at the elvis return below.
        val nodeInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(
                properties = nodeProperties,
                actions = nodeActions,
                configKey = configKey
            )
        } else {
            null
        }
        // State already stored for this node id comes back in place of the node's own properties,
        // which serve only as the first value. A null result ends rendering.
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
        // state is a holder whose value is cast with unchecked as below. That value must be both
        // MasonryEngineFormFieldNodeProperties and MasonryTextInputRendererProperties.
        val (state) = info

        // Kept only while this composable stays in composition. Leaving composition resets the
        // picker to Idle.
        var pickerState by remember {
            mutableStateOf<PickerState>(PickerState.Idle)
        }

        val formFieldProperties = (state.value as MasonryEngineFormFieldNodeProperties).getFormFieldProperties(
            loggingTag = "MasonryFormTextInputRenderer",
        ) ?: return

        // Seeds the form state with the node's formFieldValue and collects later updates in a
        // lifecycle-aware way. Each new MasonryFormFieldState recomposes this function.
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

        // The check comes after form-state setup and the focus requester, so hidden fields are
        // still initialized in the forms controller even though nothing is drawn.
        val formFieldIsHidden = formFieldProperties.formFieldType == "hidden"

        if (formFieldIsHidden) {
            return
        }

        val textInputProperties = state.value as MasonryTextInputRendererProperties

        // The field shows the formatted value, such as a localized long date, not the raw stored
        // string.
        GenesisTextInputFormField(
            properties = textInputProperties,
            formFieldProperties = formFieldProperties,
            statusMessage = formFieldStateFlow.statusMessage?.toGenesisStatusMessageStyle(),
            value = formatFormFieldValue(formFieldProperties, formFieldStateFlow),
            focusRequester = focusRequester,
            onShowDatePicker = {
                pickerState = PickerState.ShowDate
            },
            onValueChange = { value ->
                controller.stateController.formsController()
                    .setFormFieldValue(
                        formId = formId,
                        formFieldId = formFieldId,
                        formFieldValue = MasonryTextInputValue(value)
                    )
            },
            modifier = modifier,
        )
        // Picker dialogs are composed after the text field and open in their own Dialog windows
        // over it.
        when (val temPicker = pickerState) {
            PickerState.Idle -> {
            }

            is PickerState.ShowTime -> {
                // Receives the date picked in the date step and stores the confirmed moment as an
                // Instant string.
                ShowTime(
                    component = (state.value as MasonryTextInputRendererProperties),
                    field = formFieldStateFlow,
                    date = temPicker.selectedDate,
                    onDismissRequest = {
                        pickerState = PickerState.Idle
                    },
                    onTimeChanged = { selectedTime ->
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

            // Closing or advancing is left to ShowDate through onPickerStateChange. onDateSelected
            // only writes the ISO date, for example a year, month 3 and day 5 stored with
            // two-digit month and day.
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

private const val TAG = "MasonryFormTextInputRenderer"

/**
 * Wraps the input in MasonryFormField, which receives the status message style, and decides per
 * field kind whether the text can be typed or opens a picker.
 */
@Composable
private fun GenesisTextInputFormField(
    properties: MasonryTextInputRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    statusMessage: GenesisStatusMessageStyle?,
    value: String,
    focusRequester: FocusRequester,
    onShowDatePicker: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    MasonryFormField(
        formFieldProperties = formFieldProperties,
        style = statusMessage,
        modifier = modifier
    ) {
        // Date and date-time fields are always read-only, so the keyboard never edits them. Other
        // fields follow the node's readOnly flag.
        val isReadOnly = if (formFieldProperties.isDateField || formFieldProperties.isDateTimeField) true else properties.readOnly

        // The optional marker text is used here only as part of the accessibility description
        // below.
        val labelOptional = if (formFieldProperties.showOptionalFlag) {
            stringResource(R.string.genesis_core_input_label_optional_indicator)
        } else null

        // Date and date-time fields open a picker on tap instead of accepting typed input
        val baseModifier = Modifier
            .focusRequester(focusRequester)
            .thenIf(properties.fillWidth) {
                // Each extra modifier below applies only to enabled date or date-time fields.
                fillMaxWidth()
            }.thenIf(
                (formFieldProperties.isDateField || formFieldProperties.isDateTimeField) && !properties.disabled,
                { textInputClickable(value = value, onClick = onShowDatePicker) },
                {
                    // Keyboard activation handled by textFieldKeyboardSupport also opens the
                    // picker.
                    textFieldKeyboardSupport {
                        onShowDatePicker()
                    }
                },
                {
                    // Drops the inner text field's semantics so accessibility services announce
                    // one button. Null parts are skipped. Example: an empty value, placeholder
                    // "Select" and label "Start" give "Select, Start".
                    clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = generateContentDescription(
                            value.ifEmpty { properties.placeholder },
                            formFieldProperties.label,
                            labelOptional,
                            formFieldProperties.hint,
                            statusMessage?.text
                        ) ?: ""
                        onClick {
                            onShowDatePicker()
                            // Returning true reports the click as handled.
                            true
                        }
                    }
                }
            )

        // Date fields get a no-op change handler because null falls through to the empty lambda.
        // singleLine is true only when maxLines is exactly 1. Leading content is padded only when
        // the label is hidden, and trailing content only when it is shown.
        GenesisTextInput(
            value = value,
            onValueChange = if (formFieldProperties.isDateField || formFieldProperties.isDateTimeField) {
                null
            } else {
                onValueChange
            } ?: {},
            modifier = baseModifier,
            placeholder = properties.placeholder ?: "",
            enabled = !properties.disabled,
            readOnly = isReadOnly,
            onClearClicked = onClearClicked(properties, onValueChange),
            isPassword = formFieldProperties.isPassword,
            singleLine = properties.maxLines == 1,
            maxLines = properties.maxLines,
            status = formFieldProperties.inputStatus.toGenesisInputStatus(),
            keyboardOptions = getKeyboardOptions(formFieldProperties),
            leadingContent = sideContent(properties.leadingContent, formFieldProperties.hideLabel),
            trailingContent = sideContent(properties.trailingContent, !formFieldProperties.hideLabel),
            addonStart = sideContent(properties.leadingAddon),
            addonEnd = sideContent(properties.trailingAddon),
            colors = textInputColors(formFieldProperties)
        )
    }
}

/**
 * The checks run in a fixed order: number, phone, email, password, then text. A field matching
 * several flags gets the first match. Every field uses the Next IME action.
 */
private fun getKeyboardOptions(field: MasonryFormFieldProperties): KeyboardOptions {
    val keyboardType = if (field.isNumber) {
        KeyboardType.Number
    } else if (field.isPhone) {
        KeyboardType.Phone
    } else if (field.isEmail) {
        KeyboardType.Email
    } else if (field.isPassword) {
        KeyboardType.Password
    } else {
        KeyboardType.Text
    }

    return KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Next
    )
}

/**
 * Returns a clear action only for clearable fields whose own formFieldProperties are non-null and
 * neither date kind. In every other case it returns null and no clear action is passed.
 */
private fun onClearClicked(
    properties: MasonryTextInputRendererProperties,
    onValueChange: (String) -> Unit
): (() -> Unit)? {
    if (properties.clearable) {
        val formFieldProperties = properties.formFieldProperties
        if (formFieldProperties != null && !formFieldProperties.isDateField && !formFieldProperties.isDateTimeField) {
            // Clearing goes through the normal change path with an empty string.
            return { onValueChange("") }
        }
    }
    return null
}

// Handles taps in the initial pass so the click is seen before the text field's own handlers
private fun Modifier.textInputClickable(value: String, onClick: () -> Unit): Modifier =
    pointerInput(value) {
        // Events are observed but not consumed, so the text field still receives them.
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            // A null result means the gesture was cancelled, for example consumed elsewhere, so no
            // click fires. Only a completed press and release opens the picker.
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
                onClick()
            }
        }
    }

/**
 * Builds an optional slot for a leading, trailing or addon position. A null side content gives
 * null. For ICON, a value that toGenesisIcon cannot map gives null. For TEXT, a slot is always
 * produced. addPadding adds half spacing around the slot.
 */
@Composable
private fun sideContent(
    sideContent: MasonryInputSideContent?,
    addPadding: Boolean = false
): (@Composable () -> Unit)? {
    return sideContent?.type?.let { type ->
        val padding = GenesisTheme.spacing.half
        when (type) {
            MasonryInputSideContentType.ICON -> sideContent.value.toGenesisIcon()?.let { icon ->
                @Composable {
                    GenesisIcon(icon, null, modifier = Modifier.thenIf(addPadding) { padding(padding) })
                }
            }

            MasonryInputSideContentType.TEXT -> sideContent.value.let { text ->
                @Composable {
                    GenesisText(
                        text = text,
                        modifier = Modifier.thenIf(addPadding) { padding(padding) },
                        style = GenesisTextStyle.SMALL
                    )
                }
            }
        }
    }
}

/**
 * Joins the non-null parts with ", ". When every part is null the joined string is empty and null
 * is returned instead, for example null and null give null.
 */
private fun generateContentDescription(vararg text: String?) =
    text.filterNotNull().joinToString().ifEmpty { null }

/**
 * Hosts a platform DatePicker inside a Compose dialog. The picker's date is read only when the
 * confirm button is pressed.
 */
@Composable
private fun DayPickerDialog(
    onDismiss: () -> Unit,
    currentDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered per context so recompositions reuse the same view and the confirm button reads
    // the instance on screen.
    val datePicker = remember(context) { DatePicker(context) }

    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        GenesisCard {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory runs once, when the view is created. Later changes to currentDate,
                // minDate or maxDate are not applied to an existing picker.
                AndroidView(
                    factory = {
                        if (currentDate != null) {
                            // DatePicker months count from zero, so monthValue 3 becomes 2.
                            datePicker.updateDate(currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth)
                        }
                        if (minDate != null) {
                            // The bound is midnight of that day in the device zone, as epoch
                            // milliseconds.
                            datePicker.minDate = minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        }
                        if (maxDate != null) {
                            datePicker.maxDate = maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        }
                        
                        return@AndroidView datePicker
                    },
                    modifier = modifier
                )
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                ) {
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() }
                    )
                    OneHorizontalSpacer()
                    // onDismiss runs before onDateChanged. A ShowTime state set by the callback is
                    // therefore the last write and replaces the Idle set by dismiss.
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            // DatePicker months are zero-based
                            val date = LocalDate.of(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                            onDismiss.invoke()
                            onDateChanged(date)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Hosts a platform TimePicker in a Compose dialog and reports the hour and minute only on confirm.
 */
@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    currentDateTime: LocalDateTime?,
    onTimeChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val timePicker = remember(context) { TimePicker(context) }

    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        GenesisCard {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AndroidView(factory = {
                    timePicker.setIs24HourView(DateFormat.is24HourFormat(context))

                    val latestTime = currentDateTime ?: LocalDateTime.now()
                    timePicker.hour = latestTime.hour
                    timePicker.minute = latestTime.minute

                    return@AndroidView timePicker
                }, modifier = modifier)
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End
                ) {
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() }
                    )
                    OneHorizontalSpacer()
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            onTimeChanged(timePicker.hour, timePicker.minute)
                            onDismiss.invoke()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Second step for date-time fields. It joins the date from the first step with the picked time and
 * reports one Instant.
 */
@Composable
private fun ShowTime(
    component: MasonryTextInputRendererProperties,
    field: MasonryFormFieldState,
    date: LocalDate?,
    onDismissRequest: () -> Unit,
    onTimeChanged: (Instant) -> Unit
) {
    if (!component.disabled) {
        // The stored value is shown in device local time when it parses. Otherwise the picker
        // starts at now.
        val time = (field.value as? MasonryTextInputValue)?.value?.let { it ->
            parseToDeviceLocalDateTime(it)
        } ?: LocalDateTime.now()

        TimePickerDialog(
            onDismiss = onDismissRequest,
            currentDateTime = time,
            onTimeChanged = { hour, minute ->
                val instant = LocalDateTime
                    .of(date ?: LocalDate.now(), LocalTime.of(hour, minute))
                    .atZone(ZoneId.systemDefault())
                    .toInstant()

                onTimeChanged(instant)
                onDismissRequest()
            }
        )
    }
}

/**
 * Both date kinds get the input background as container color. All fields take their colors from
 * the mapped input status.
 */
@Composable
private fun textInputColors(
    properties: MasonryFormFieldProperties
) = if (properties.isDateField || properties.isDateTimeField) {
    GenesisTextInputDefaults.colors(
        inputStatus = properties.inputStatus.toGenesisInputStatus(),
        containerColor = GenesisTheme.inputBackgroundColor()
    )
} else {
    GenesisTextInputDefaults.colors(
        inputStatus = properties.inputStatus.toGenesisInputStatus()
    )
}

/**
 * Empty or missing values show as an empty string. Date values use the LONG localized date style,
 * and date-time values use LONG date with SHORT time in the default locale and device zone. A date
 * or date-time value that fails to parse shows as empty rather than as raw text. Other kinds show
 * the raw value.
 */
fun formatFormFieldValue(
    formFieldProperties: MasonryFormFieldProperties,
    formFieldState: MasonryFormFieldState
): String {
    val rawValue = (formFieldState.value as? MasonryTextInputValue)?.value ?: ""
    return when {
        formFieldProperties.isDateField && rawValue != "" ->
            rawValue.toLocalDateOrNull()
                ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                ?: ""

        formFieldProperties.isDateTimeField && rawValue != "" ->
            parseToDeviceLocalDateTime(rawValue)
                ?.format(
                    DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.LONG,
                        FormatStyle.SHORT
                    ).withLocale(Locale.getDefault())
                )
                ?: ""

        else -> rawValue
    }
}

// Values with an offset are shifted to the device zone; others are parsed as local date-times
private fun parseToDeviceLocalDateTime(string: String): LocalDateTime? =
    runCatching {
        // OffsetDateTime.parse accepts a trailing Z as offset zero. The Instant strings written by
        // the time step therefore parse here and shift to device time.
        OffsetDateTime.parse(string).atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }.getOrElse {
        string.toLocalDateTimeOrNull()
    }
