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
import life.league.home.extensions.thenIf
import life.league.home.extensions.toGenesisInputStatus
import life.league.home.extensions.toLocalDateOrNull
import life.league.home.extensions.toLocalDateTimeOrNull
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.isDateField
import life.league.masonry.ux.engine.node.forms.isDateTimeField
import life.league.masonry.ux.engine.node.forms.isEmail
import life.league.masonry.ux.engine.node.forms.isNumber
import life.league.masonry.ux.engine.node.forms.isPassword
import life.league.masonry.ux.engine.node.forms.isPhone
import life.league.masonry.ux.engine.state.MasonryFormFieldState

private const val TAG = "MasonryFormTextInputRenderer"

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
        parent = formFieldProperties,
        statusMessage = statusMessage,
        modifier = modifier
    ) {
        // Date and date-time fields are always read-only, so the keyboard never edits them and
        // only the picker result changes their value.
        val isReadOnly = if (formFieldProperties.isDateField() || formFieldProperties.isDateTimeField()) true else properties.readOnly

        val labelOptional = if (formFieldProperties.showOptionalFlag) {
            stringResource(R.string.genesis_core_input_label_optional_indicator)
        } else null

        // Date and date-time fields open a picker on tap instead of accepting typed input
        val baseModifier = Modifier
            .focusRequester(focusRequester)
            .thenIf(properties.fillWidth) {
                fillMaxWidth()
            }.thenIf(
                (formFieldProperties.isDateField() || formFieldProperties.isDateTimeField()) && !properties.disabled,
                { textInputClickable(value = value, onClick = onShowDatePicker) },
                {
                    textFieldKeyboardSupport {
                        onShowDatePicker()
                    }
                },
                {
                    // Replaces the semantics of the inner text field, so a screen reader announces
                    // the field as one button with a single joined description.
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
                            false
                        }
                    }
                }
            )

        GenesisTextInput(
            value = value,
            onValueChange = if (formFieldProperties.isDateField() || formFieldProperties.isDateTimeField()) {
                null
            } else {
                onValueChange
            } ?: {},
            modifier = baseModifier,
            placeholder = properties.placeholder ?: "",
            enabled = !properties.disabled,
            readOnly = isReadOnly,
            onClearClicked = onClearClicked(properties, onValueChange),
            obscuredText = formFieldProperties.isPassword(),
            oneLine = properties.maxLines == 1,
            maxLines = properties.maxLines,
            inputStatus = formFieldProperties.inputStatus.toGenesisInputStatus(),
            keyboardOptions = getKeyboardOptions(formFieldProperties),
            leadingContent = sideContent(properties.leadingContent, formFieldProperties.hideLabel),
            trailingContent = sideContent(properties.trailingContent, !formFieldProperties.hideLabel),
            leadingAddon = sideContent(properties.leadingAddon),
            trailingAddon = sideContent(properties.trailingAddon),
            colors = textInputColors(formFieldProperties)
        )
    }
}

private fun getKeyboardOptions(field: MasonryFormFieldProperties): KeyboardOptions {
    // The first matching type wins, so a field that is both a number and a phone field gets the
    // number keyboard. Every field asks the IME for Next.
    val keyboardType = if (field.isNumber()) {
        KeyboardType.Number
    } else if (field.isPhone()) {
        KeyboardType.Phone
    } else if (field.isEmail()) {
        KeyboardType.Email
    } else if (field.isPassword()) {
        KeyboardType.Password
    } else {
        KeyboardType.Text
    }

    return KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Next
    )
}

private fun onClearClicked(
    properties: MasonryTextInputRendererProperties,
    onValueChange: (String) -> Unit
): (() -> Unit)? {
    if (properties.clearable) {
        val formFieldProperties = properties.formFieldProperties
        if (formFieldProperties != null && !formFieldProperties.isDateField() && !formFieldProperties.isDateTimeField()) {
            return { onValueChange("") }
        }
    }
    return null
}

// Handles taps in the initial pass so the click is seen before the text field's own handlers
private fun Modifier.textInputClickable(value: String, onClick: () -> Unit): Modifier =
    pointerInput(value) {
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            // Only a completed tap triggers the click, not a cancelled one. Events are not
            // consumed, so the text field still receives them.
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
                onClick()
            }
        }
    }

@Composable
private fun sideContent(
    sideContent: MasonryInputSideContent?,
    addPadding: Boolean = false
): (@Composable () -> Unit)? {
    // Yields null when there is no side content or type, or when an icon value maps to no known
    // icon.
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
 * Nulls are dropped and the rest are joined with ", ". For example, ("value", "Label", null,
 * "hint") gives "value, Label, hint", and all nulls give null.
 */
private fun generateContentDescription(vararg text: String?) =
    text.filterNotNull().joinToString().ifEmpty { null }

@Composable
private fun DayPickerDialog(
    onDismiss: () -> Unit,
    currentDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // The confirm button reads the selection from this same instance that the factory returns.
    val datePicker = DatePicker(LocalContext.current)

    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        GenesisCard {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AndroidView(
                    factory = {
                        if (currentDate != null) {
                            // java.time months run from 1 to 12, but DatePicker months start at
                            // zero. For example, monthValue 3 becomes 2.
                            datePicker.updateDate(currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth)
                        }
                        if (minDate != null) {
                            // Limits are the start of that day in the device zone, in epoch
                            // milliseconds, which is the unit DatePicker expects.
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

@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    currentDateTime: LocalDateTime?,
    onTimeChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val timePicker = TimePicker(context)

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

@Composable
private fun ShowTime(
    component: MasonryTextInputRendererProperties,
    field: MasonryFormFieldState,
    date: LocalDate?,
    onDismissRequest: () -> Unit,
    onTimeChanged: (Instant) -> Unit
) {
    if (!component.disabled) {
        // A stored value that is missing or cannot be parsed opens the picker at the current time.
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

@Composable
private fun textInputColors(
    properties: MasonryFormFieldProperties
) = if (properties.isDateField() || properties.isDateTimeField()) {
    GenesisTextInputDefaults.colors(
        inputStatus = properties.inputStatus.toGenesisInputStatus(),
        containerColor = GenesisTheme.inputBackgroundColor()
    )
} else {
    GenesisTextInputDefaults.colors(
        inputStatus = properties.inputStatus.toGenesisInputStatus()
    )
}

fun formatFormFieldValue(
    formFieldProperties: MasonryFormFieldProperties,
    formFieldState: MasonryFormFieldState
): String {
    // Values that are not text inputs are treated as empty.
    val rawValue = (formFieldState.value as? MasonryTextInputValue)?.value ?: ""
    return when {
        // Date values are shown in the long localized date style. A value that does not parse
        // shows as empty.
        formFieldProperties.isDateField() && rawValue != "" ->
            rawValue.toLocalDateOrNull()
                ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                ?: ""

        // Date-time values show the long date with the short time in the default locale. A value
        // that does not parse shows as empty.
        formFieldProperties.isDateTimeField() && rawValue != "" ->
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
        // Strings with an offset, such as a trailing Z or +02:00, keep their instant and are shown
        // in the device zone. Anything else goes to the local parser, which may still give null.
        OffsetDateTime.parse(string).atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }.getOrElse {
        string.toLocalDateTimeOrNull()
    }
